/*
 * Returns the kotlinx.serialization serializer for SentenceAnalysisResponseDto, taken from its
 * nested $serializer singleton.
 */
package com.zaltabex.module_reading.data.dto;

import kotlinx.serialization.KSerializer;

public final class SentenceAnalysisResponseDtoCompanion {


    public final KSerializer<SentenceAnalysisResponseDto> serializer() {
        return SentenceAnalysisResponseDto.$serializer.INSTANCE;
    }
}
