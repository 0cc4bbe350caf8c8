/*
 * Returns the kotlinx.serialization serializer for DailyFeatureDto, the nested
 * $serializer.INSTANCE singleton.
 */
package com.zaltabex.module_reading.data.dto;

import kotlinx.serialization.KSerializer;

public final class DailyFeatureDtoCompanion {


    public final KSerializer<DailyFeatureDto> serializer() {
        return DailyFeatureDto.$serializer.INSTANCE;
    }
}
