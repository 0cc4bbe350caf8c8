/*
 * Returns the kotlinx.serialization serializer for NoteSyncPayload, the nested
 * $serializer.INSTANCE singleton.
 */
package com.zaltabex.module_reading.data.dto;

import kotlinx.serialization.KSerializer;

public final class NoteSyncPayloadCompanion {


    public final KSerializer<NoteSyncPayload> serializer() {
        return NoteSyncPayload.$serializer.INSTANCE;
    }
}
