/*
 * Hands out the KSerializer for SyncSnapshotSummaryDto: one INSTANCE of its $serializer, returned
 * unchanged on each call.
 */
package com.zaltabex.module_reading.data.dto;

import kotlinx.serialization.KSerializer;

public final class SyncSnapshotSummaryDtoCompanion {


    public final KSerializer<SyncSnapshotSummaryDto> serializer() {
        return SyncSnapshotSummaryDto.$serializer.INSTANCE;
    }
}
