/*
 * Returns the kotlinx KSerializer for ArticleSummaryDto, handing back that type's single
 * $serializer instance.
 */
package com.zaltabex.module_reading.data.dto;

import kotlinx.serialization.KSerializer;

public final class ArticleSummaryDtoCompanion {


    public final KSerializer<ArticleSummaryDto> serializer() {
        return ArticleSummaryDto.$serializer.INSTANCE;
    }
}
