/*
 * Returns the SentenceAnalysisRequestDto serializer by delegating to that class's
 * Companion.serializer() instead of a $serializer field.
 */
package com.zaltabex.module_reading.data.dto;

import kotlinx.serialization.KSerializer;

public final class SentenceAnalysisRequestDtoCompanion {


    public final KSerializer<SentenceAnalysisRequestDto> serializer() {
        return SentenceAnalysisRequestDto.Companion.serializer();
    }
}
