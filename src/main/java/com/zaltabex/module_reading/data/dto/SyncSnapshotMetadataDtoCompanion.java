/*
 * Returns SyncSnapshotMetadataDto's KSerializer, read from the static INSTANCE of its $serializer,
 * so every call shares it.
 */
package com.zaltabex.module_reading.data.dto;

import kotlinx.serialization.KSerializer;

public final class SyncSnapshotMetadataDtoCompanion {


    public final KSerializer<SyncSnapshotMetadataDto> serializer() {
        return SyncSnapshotMetadataDto.$serializer.INSTANCE;
    }
}
