/*
 * Returns the kotlinx.serialization serializer for SentenceStructureItemDto, taken from its nested
 * $serializer singleton.
 */
package com.zaltabex.module_reading.data.dto;

import kotlinx.serialization.KSerializer;

public final class SentenceStructureItemDtoCompanion {


    public final KSerializer<SentenceStructureItemDto> serializer() {
        return SentenceStructureItemDto.$serializer.INSTANCE;
    }
}
