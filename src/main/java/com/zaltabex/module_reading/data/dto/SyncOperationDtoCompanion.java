/*
 * Gives kotlinx serialization the KSerializer for SyncOperationDto: the shared INSTANCE of its
 * nested $serializer.
 */
package com.zaltabex.module_reading.data.dto;

import kotlinx.serialization.KSerializer;

public final class SyncOperationDtoCompanion {


    public final KSerializer<SyncOperationDto> serializer() {
        return SyncOperationDto.$serializer.INSTANCE;
    }
}
