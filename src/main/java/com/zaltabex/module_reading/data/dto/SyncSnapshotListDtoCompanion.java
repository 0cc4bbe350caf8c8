/*
 * Provides the KSerializer that encodes and decodes SyncSnapshotListDto: the shared INSTANCE of
 * its nested $serializer.
 */
package com.zaltabex.module_reading.data.dto;

import kotlinx.serialization.KSerializer;

public final class SyncSnapshotListDtoCompanion {


    public final KSerializer<SyncSnapshotListDto> serializer() {
        return SyncSnapshotListDto.$serializer.INSTANCE;
    }
}
