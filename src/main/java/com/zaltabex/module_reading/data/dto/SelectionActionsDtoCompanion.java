/*
 * Returns the kotlinx.serialization serializer for SelectionActionsDto, the nested
 * $serializer.INSTANCE singleton.
 */
package com.zaltabex.module_reading.data.dto;

import kotlinx.serialization.KSerializer;

public final class SelectionActionsDtoCompanion {


    public final KSerializer<SelectionActionsDto> serializer() {
        return SelectionActionsDto.$serializer.INSTANCE;
    }
}
