/*
 * Gives kotlinx serialization the KSerializer for ArticleSourceDto, always that type's shared
 * $serializer object.
 */
package com.zaltabex.module_reading.data.dto;

import kotlinx.serialization.KSerializer;

public final class ArticleSourceDtoSerializer {


    public final KSerializer<ArticleSourceDto> serializer() {
        return ArticleSourceDto.$serializer.INSTANCE;
    }
}
