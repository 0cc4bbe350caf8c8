/*
 * Returns VocabularyDefinitionDto's KSerializer for kotlinx serialization, which is the single
 * INSTANCE of its nested $serializer.
 */
package com.zaltabex.module_reading.data.dto;

import kotlinx.serialization.KSerializer;

public final class VocabularyDefinitionDtoCompanion {


    public final KSerializer<VocabularyDefinitionDto> serializer() {
        return VocabularyDefinitionDto.$serializer.INSTANCE;
    }
}
