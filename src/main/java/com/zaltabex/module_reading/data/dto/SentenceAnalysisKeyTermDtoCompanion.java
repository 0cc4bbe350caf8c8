/*
 * Returns the kotlinx.serialization serializer for SentenceAnalysisKeyTermDto, taken from its
 * nested $serializer singleton.
 */
package com.zaltabex.module_reading.data.dto;

import kotlinx.serialization.KSerializer;

public final class SentenceAnalysisKeyTermDtoCompanion {


    public final KSerializer<SentenceAnalysisKeyTermDto> serializer() {
        return SentenceAnalysisKeyTermDto.$serializer.INSTANCE;
    }
}
