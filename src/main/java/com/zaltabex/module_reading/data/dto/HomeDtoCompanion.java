/*
 * Returns the HomeDto kotlinx.serialization serializer, the shared $serializer.INSTANCE singleton.
 */
package com.zaltabex.module_reading.data.dto;

import kotlinx.serialization.KSerializer;

public final class HomeDtoCompanion {


    public final KSerializer<HomeDto> serializer() {
        return HomeDto.$serializer.INSTANCE;
    }
}
