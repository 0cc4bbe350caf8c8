/*
 * Returns the SyncChangeDto kotlinx.serialization serializer, the shared $serializer.INSTANCE
 * singleton.
 */
package com.zaltabex.module_reading.data.dto;

import kotlinx.serialization.KSerializer;

public final class SyncChangeDtoCompanion {


    public final KSerializer<SyncChangeDto> serializer() {
        return SyncChangeDto.$serializer.INSTANCE;
    }
}
