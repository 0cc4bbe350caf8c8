/*
 * Returns the kotlinx.serialization serializer for SyncOperationResultDto, taken from its nested
 * $serializer singleton.
 */
package com.zaltabex.module_reading.data.dto;

import kotlinx.serialization.KSerializer;

public final class SyncOperationResultDtoCompanion {


    public final KSerializer<SyncOperationResultDto> serializer() {
        return SyncOperationResultDto.$serializer.INSTANCE;
    }
}
