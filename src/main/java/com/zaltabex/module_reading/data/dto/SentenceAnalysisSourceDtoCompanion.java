/*
 * Returns the kotlinx.serialization serializer for SentenceAnalysisSourceDto, taken from its
 * nested $serializer singleton.
 */
package com.zaltabex.module_reading.data.dto;

import kotlinx.serialization.KSerializer;

public final class SentenceAnalysisSourceDtoCompanion {


    public final KSerializer<SentenceAnalysisSourceDto> serializer() {
        return SentenceAnalysisSourceDto.$serializer.INSTANCE;
    }
}
