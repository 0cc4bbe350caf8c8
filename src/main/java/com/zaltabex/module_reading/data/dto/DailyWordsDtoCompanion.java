/*
 * Returns the DailyWordsDto kotlinx.serialization serializer, the shared $serializer.INSTANCE
 * singleton.
 */
package com.zaltabex.module_reading.data.dto;

import kotlinx.serialization.KSerializer;

public final class DailyWordsDtoCompanion {


    public final KSerializer<DailyWordsDto> serializer() {
        return DailyWordsDto.$serializer.INSTANCE;
    }
}
