/*
 * Returns the DailyWordDto kotlinx.serialization serializer, the shared $serializer.INSTANCE
 * singleton.
 */
package com.zaltabex.module_reading.data.dto;

import kotlinx.serialization.KSerializer;

public final class DailyWordDtoCompanion {


    public final KSerializer<DailyWordDto> serializer() {
        return DailyWordDto.$serializer.INSTANCE;
    }
}
