/*
 * Returns VocabularyWordZhDto's KSerializer, which is the single INSTANCE of
 * VocabularyWordZhDto.$serializer.
 */
package com.zaltabex.module_reading.data.dto;

import kotlinx.serialization.KSerializer;

public final class VocabularyWordZhDtoCompanion {


    public final KSerializer<VocabularyWordZhDto> serializer() {
        return VocabularyWordZhDto.$serializer.INSTANCE;
    }
}
