/*
 * Returns the kotlinx.serialization serializer for SelectionExplainResponseDto, taken from its
 * nested $serializer singleton.
 */
package com.zaltabex.module_reading.data.dto;

import kotlinx.serialization.KSerializer;

public final class SelectionExplainResponseDtoCompanion {


    public final KSerializer<SelectionExplainResponseDto> serializer() {
        return SelectionExplainResponseDto.$serializer.INSTANCE;
    }
}
