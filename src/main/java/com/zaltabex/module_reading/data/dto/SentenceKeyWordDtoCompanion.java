/*
 * Returns the kotlinx.serialization serializer for SentenceKeyWordDto, the nested
 * $serializer.INSTANCE singleton.
 */
package com.zaltabex.module_reading.data.dto;

import kotlinx.serialization.KSerializer;

public final class SentenceKeyWordDtoCompanion {


    public final KSerializer<SentenceKeyWordDto> serializer() {
        return SentenceKeyWordDto.$serializer.INSTANCE;
    }
}
