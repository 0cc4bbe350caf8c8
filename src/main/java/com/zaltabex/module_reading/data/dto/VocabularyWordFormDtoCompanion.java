/*
 * Hands kotlinx serialization the KSerializer of VocabularyWordFormDto, taken from the INSTANCE of
 * its nested $serializer.
 */
package com.zaltabex.module_reading.data.dto;

import kotlinx.serialization.KSerializer;

public final class VocabularyWordFormDtoCompanion {


    public final KSerializer<VocabularyWordFormDto> serializer() {
        return VocabularyWordFormDto.$serializer.INSTANCE;
    }
}
