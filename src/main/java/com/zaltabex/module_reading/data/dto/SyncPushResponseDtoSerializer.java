/*
 * Returns the KSerializer for SyncPushResponseDto, which is the single INSTANCE of
 * SyncPushResponseDto.$serializer.
 */
package com.zaltabex.module_reading.data.dto;

import kotlinx.serialization.KSerializer;

public final class SyncPushResponseDtoSerializer {


    public final KSerializer<SyncPushResponseDto> serializer() {
        return SyncPushResponseDto.$serializer.INSTANCE;
    }
}
