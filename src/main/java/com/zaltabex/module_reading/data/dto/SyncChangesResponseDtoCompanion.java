/*
 * Returns the kotlinx.serialization serializer for SyncChangesResponseDto, taken from its nested
 * $serializer singleton.
 */
package com.zaltabex.module_reading.data.dto;

import kotlinx.serialization.KSerializer;

public final class SyncChangesResponseDtoCompanion {


    public final KSerializer<SyncChangesResponseDto> serializer() {
        return SyncChangesResponseDto.$serializer.INSTANCE;
    }
}
