/*
 * Gives kotlinx serialization the KSerializer for CalendarMonthDto, always that type's single
 * $serializer object.
 */
package com.zaltabex.module_reading.data.dto;

import kotlinx.serialization.KSerializer;

public final class CalendarMonthDtoSerializer {


    public final KSerializer<CalendarMonthDto> serializer() {
        return CalendarMonthDto.$serializer.INSTANCE;
    }
}
