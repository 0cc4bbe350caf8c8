/*
 * Gives the KSerializer for WordHintDto, the shared INSTANCE of its nested $serializer.
 */
package com.zaltabex.module_reading.data.dto;

import kotlinx.serialization.KSerializer;

public final class WordHintDtoSerializer {


    public final KSerializer<WordHintDto> serializer() {
        return WordHintDto.$serializer.INSTANCE;
    }
}
