/*
 * Returns the kotlinx.serialization serializer for SentenceWordDto, the nested
 * $serializer.INSTANCE singleton.
 */
package com.zaltabex.module_reading.data.dto;

import kotlinx.serialization.KSerializer;

public final class SentenceWordDtoCompanion {


    public final KSerializer<SentenceWordDto> serializer() {
        return SentenceWordDto.$serializer.INSTANCE;
    }
}
