/*
 * Supplies the kotlinx KSerializer for BaiduEnglishEntryDto, always that type's single $serializer
 * instance.
 */
package com.zaltabex.module_reading.data.dto;

import kotlinx.serialization.KSerializer;

public final class BaiduEnglishEntryDtoSerializer {


    public final KSerializer<BaiduEnglishEntryDto> serializer() {
        return BaiduEnglishEntryDto.$serializer.INSTANCE;
    }
}
