/*
 * Returns the KSerializer for BaiduEnglishSenseDto; each call gives back the shared $serializer
 * object.
 */
package com.zaltabex.module_reading.data.dto;

import kotlinx.serialization.KSerializer;

public final class BaiduEnglishSenseDtoSerializer {


    public final KSerializer<BaiduEnglishSenseDto> serializer() {
        return BaiduEnglishSenseDto.$serializer.INSTANCE;
    }
}
