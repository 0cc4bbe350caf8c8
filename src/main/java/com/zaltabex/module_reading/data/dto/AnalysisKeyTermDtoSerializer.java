/*
 * Returns the kotlinx.serialization serializer for AnalysisKeyTermDto, which is the one shared
 * INSTANCE of its nested serializer.
 */
package com.zaltabex.module_reading.data.dto;

import kotlinx.serialization.KSerializer;

public final class AnalysisKeyTermDtoSerializer {

    public AnalysisKeyTermDtoSerializer() {
        super();
    }

    public final KSerializer<AnalysisKeyTermDto> serializer() {
        return AnalysisKeyTermDto.$serializer.INSTANCE;
    }
}
