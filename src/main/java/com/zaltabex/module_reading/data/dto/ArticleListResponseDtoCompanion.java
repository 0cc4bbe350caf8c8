/*
 * Returns the shared ArticleListResponseDto serializer instance, which is the same object on every
 * call.
 */
package com.zaltabex.module_reading.data.dto;

import kotlinx.serialization.KSerializer;

public final class ArticleListResponseDtoCompanion {
    public final KSerializer<ArticleListResponseDto> serializer() {
        return ArticleListResponseDto.$serializer.INSTANCE;
    }
}
