/*
 * Returns the KSerializer that reads and writes BaiduDictionaryDto, which is its shared
 * $serializer.
 */
package com.zaltabex.module_reading.data.dto;

import kotlinx.serialization.KSerializer;

public final class BaiduDictionaryDtoSerializer {


    public final KSerializer<BaiduDictionaryDto> serializer() {
        return BaiduDictionaryDto.$serializer.INSTANCE;
    }
}
