/*
 * Returns the KSerializer that encodes and decodes CalendarDayDto, which is its shared
 * $serializer.
 */
package com.zaltabex.module_reading.data.dto;

import kotlinx.serialization.KSerializer;

public final class CalendarDayDtoSerializer {


    public final KSerializer<CalendarDayDto> serializer() {
        return CalendarDayDto.$serializer.INSTANCE;
    }
}
