/*
 * Returns the kotlinx.serialization serializer for SelectionStructureDto, taken from its nested
 * $serializer singleton.
 */
package com.zaltabex.module_reading.data.dto;

import kotlinx.serialization.KSerializer;

public final class SelectionStructureDtoCompanion {


    public final KSerializer<SelectionStructureDto> serializer() {
        return SelectionStructureDto.$serializer.INSTANCE;
    }
}
