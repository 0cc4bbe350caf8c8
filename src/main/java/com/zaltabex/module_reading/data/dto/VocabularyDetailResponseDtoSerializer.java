/*
 * Returns the KSerializer that encodes and decodes VocabularyDetailResponseDto, namely the single
 * INSTANCE of its nested $serializer.
 */
package com.zaltabex.module_reading.data.dto;

import kotlinx.serialization.KSerializer;

public final class VocabularyDetailResponseDtoSerializer {


    public final KSerializer<VocabularyDetailResponseDto> serializer() {
        return VocabularyDetailResponseDto.$serializer.INSTANCE;
    }
}
