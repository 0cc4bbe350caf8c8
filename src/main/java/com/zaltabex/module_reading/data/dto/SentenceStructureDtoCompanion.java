/*
 * Returns the kotlinx.serialization serializer for SentenceStructureDto, the nested
 * $serializer.INSTANCE singleton.
 */
package com.zaltabex.module_reading.data.dto;

import kotlinx.serialization.KSerializer;

public final class SentenceStructureDtoCompanion {


    public final KSerializer<SentenceStructureDto> serializer() {
        return SentenceStructureDto.$serializer.INSTANCE;
    }
}
