/*
 * Returns the kotlinx.serialization serializer for SentenceAnalysisBodyDto, taken from its nested
 * $serializer singleton.
 */
package com.zaltabex.module_reading.data.dto;

import kotlinx.serialization.KSerializer;

public final class SentenceAnalysisBodyDtoCompanion {


    public final KSerializer<SentenceAnalysisBodyDto> serializer() {
        return SentenceAnalysisBodyDto.$serializer.INSTANCE;
    }
}
