/*
 * Supplies SyncPushRequestDto's KSerializer by returning the one INSTANCE held in its nested
 * $serializer.
 */
package com.zaltabex.module_reading.data.dto;

import kotlinx.serialization.KSerializer;

public final class SyncPushRequestDtoCompanion {


    public final KSerializer<SyncPushRequestDto> serializer() {
        return SyncPushRequestDto.$serializer.INSTANCE;
    }
}
