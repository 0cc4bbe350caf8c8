/*
 * Returns the kotlinx.serialization serializer for CodePointRangeDto by handing back its
 * $serializer singleton.
 */
package com.zaltabex.module_reading.data.dto;

import kotlinx.serialization.KSerializer;

public final class CodePointRangeDtoCompanion {


    public final KSerializer<CodePointRangeDto> serializer() {
        return CodePointRangeDto.$serializer.INSTANCE;
    }
}
