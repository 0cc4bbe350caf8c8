/*
 * Returns the single shared ArticleDetailDto serializer instance, so callers need not construct
 * one.
 */
package com.zaltabex.module_reading.data.dto;

import kotlinx.serialization.KSerializer;

public final class ArticleDetailDtoCompanion {
    public final KSerializer<ArticleDetailDto> serializer() {
        return ArticleDetailDto.$serializer.INSTANCE;
    }
}
