/*
 * Provides VocabularyDetailRequestDto's KSerializer for kotlinx serialization: the INSTANCE of its
 * $serializer, the same object each call.
 */
package com.zaltabex.module_reading.data.dto;

import kotlinx.serialization.KSerializer;

public final class VocabularyDetailRequestDtoSerializer {


    public final KSerializer<VocabularyDetailRequestDto> serializer() {
        return VocabularyDetailRequestDto.$serializer.INSTANCE;
    }
}
