/*
 * Returns SyncSnapshotEntryDto's KSerializer, the same $serializer INSTANCE on every call, for
 * encoding and decoding.
 */
package com.zaltabex.module_reading.data.dto;

import kotlinx.serialization.KSerializer;

public final class SyncSnapshotEntryDtoSerializer {


    public final KSerializer<SyncSnapshotEntryDto> serializer() {
        return SyncSnapshotEntryDto.$serializer.INSTANCE;
    }
}
