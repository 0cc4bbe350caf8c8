/*
 * Supplies the serializer for ArticleCategoryDto by returning the shared singleton INSTANCE of its
 * nested serializer.
 */
package com.zaltabex.module_reading.data.dto;

import kotlinx.serialization.KSerializer;

public final class ArticleCategoryDtoSerializer {

    public ArticleCategoryDtoSerializer() {
        super();
    }

    public final KSerializer<ArticleCategoryDto> serializer() {
        return ArticleCategoryDto.$serializer.INSTANCE;
    }
}
