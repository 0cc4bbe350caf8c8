/*
 * Returns the FullAudioDto kotlinx.serialization serializer, the shared $serializer.INSTANCE
 * singleton.
 */
package com.zaltabex.module_reading.data.dto;

import kotlinx.serialization.KSerializer;

public final class FullAudioDtoCompanion {


    public final KSerializer<FullAudioDto> serializer() {
        return FullAudioDto.$serializer.INSTANCE;
    }
}
