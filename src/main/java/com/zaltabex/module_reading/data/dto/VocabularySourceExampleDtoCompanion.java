/*
 * Returns the KSerializer for VocabularySourceExampleDto: one shared $serializer INSTANCE, the
 * same object on each call.
 */
package com.zaltabex.module_reading.data.dto;

import kotlinx.serialization.KSerializer;

public final class VocabularySourceExampleDtoCompanion {


    public final KSerializer<VocabularySourceExampleDto> serializer() {
        return VocabularySourceExampleDto.$serializer.INSTANCE;
    }
}
