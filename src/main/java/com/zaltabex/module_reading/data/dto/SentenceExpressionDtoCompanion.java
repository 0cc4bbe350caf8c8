/*
 * Returns the kotlinx.serialization serializer for SentenceExpressionDto, taken from its nested
 * $serializer.INSTANCE singleton.
 */
package com.zaltabex.module_reading.data.dto;

import kotlinx.serialization.KSerializer;

public final class SentenceExpressionDtoCompanion {


    public final KSerializer<SentenceExpressionDto> serializer() {
        return SentenceExpressionDto.$serializer.INSTANCE;
    }
}
