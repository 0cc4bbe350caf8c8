/*
 * Supplies the kotlinx.serialization serializer for AiJobResponseDto by returning the shared
 * singleton INSTANCE of its nested serializer.
 */
package com.zaltabex.module_reading.data.dto;

import kotlinx.serialization.KSerializer;

public final class AiJobResponseDtoSerializer {

    public AiJobResponseDtoSerializer() {
        super();
    }

    public final KSerializer<AiJobResponseDto> serializer() {
        return AiJobResponseDto.$serializer.INSTANCE;
    }
}
