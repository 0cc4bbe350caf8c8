/*
 * Provides the kotlinx KSerializer for BaiduPartDto: its shared $serializer instance.
 */
package com.zaltabex.module_reading.data.dto;

import kotlinx.serialization.KSerializer;

public final class BaiduPartDtoSerializer {


    public final KSerializer<BaiduPartDto> serializer() {
        return BaiduPartDto.$serializer.INSTANCE;
    }
}
