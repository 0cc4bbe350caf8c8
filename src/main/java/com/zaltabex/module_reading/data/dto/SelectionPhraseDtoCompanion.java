/*
 * Returns the kotlinx.serialization serializer for SelectionPhraseDto, the nested
 * $serializer.INSTANCE singleton.
 */
package com.zaltabex.module_reading.data.dto;

import kotlinx.serialization.KSerializer;

public final class SelectionPhraseDtoCompanion {


    public final KSerializer<SelectionPhraseDto> serializer() {
        return SelectionPhraseDto.$serializer.INSTANCE;
    }
}
