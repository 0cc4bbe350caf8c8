/*
 * Returns WordHintOccurrenceDto's KSerializer, the one INSTANCE of its nested $serializer, used
 * for encoding and decoding.
 */
package com.zaltabex.module_reading.data.dto;

import kotlinx.serialization.KSerializer;

public final class WordHintOccurrenceDtoSerializer {


    public final KSerializer<WordHintOccurrenceDto> serializer() {
        return WordHintOccurrenceDto.$serializer.INSTANCE;
    }
}
