/*
 * Returns the kotlinx.serialization serializer for ArticleAccessDto, which is the shared INSTANCE
 * of its nested serializer class.
 */
package com.zaltabex.module_reading.data.dto;

import kotlinx.serialization.KSerializer;

public final class ArticleAccessDtoSerializer {

    public ArticleAccessDtoSerializer() {
        super();
    }

    public final KSerializer<ArticleAccessDto> serializer() {
        return ArticleAccessDto.$serializer.INSTANCE;
    }
}
