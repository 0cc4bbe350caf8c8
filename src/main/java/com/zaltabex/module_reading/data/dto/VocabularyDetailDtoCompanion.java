/*
 * Gives callers the KSerializer of VocabularyDetailDto, the shared INSTANCE of
 * VocabularyDetailDto.$serializer.
 */
package com.zaltabex.module_reading.data.dto;

import kotlinx.serialization.KSerializer;

public final class VocabularyDetailDtoCompanion {


    public final KSerializer<VocabularyDetailDto> serializer() {
        return VocabularyDetailDto.$serializer.INSTANCE;
    }
}
