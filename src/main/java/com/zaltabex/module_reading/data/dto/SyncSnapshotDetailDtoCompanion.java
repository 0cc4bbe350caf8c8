/*
 * Returns the kotlinx.serialization serializer for SyncSnapshotDetailDto, taken from its nested
 * $serializer singleton.
 */
package com.zaltabex.module_reading.data.dto;

import kotlinx.serialization.KSerializer;

public final class SyncSnapshotDetailDtoCompanion {


    public final KSerializer<SyncSnapshotDetailDto> serializer() {
        return SyncSnapshotDetailDto.$serializer.INSTANCE;
    }
}
