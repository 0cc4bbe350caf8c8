/*
 * Supplies VocabularyEnZhDto's KSerializer, which is the static INSTANCE of
 * VocabularyEnZhDto.$serializer.
 */
package com.zaltabex.module_reading.data.dto;

import kotlinx.serialization.KSerializer;

public final class VocabularyEnZhDtoCompanion {


    public final KSerializer<VocabularyEnZhDto> serializer() {
        return VocabularyEnZhDto.$serializer.INSTANCE;
    }
}
