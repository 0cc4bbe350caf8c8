/*
 * Returns the kotlinx.serialization serializer for SelectionWordDto, the nested
 * $serializer.INSTANCE singleton.
 */
package com.zaltabex.module_reading.data.dto;

import kotlinx.serialization.KSerializer;

public final class SelectionWordDtoCompanion {


    public final KSerializer<SelectionWordDto> serializer() {
        return SelectionWordDto.$serializer.INSTANCE;
    }
}
