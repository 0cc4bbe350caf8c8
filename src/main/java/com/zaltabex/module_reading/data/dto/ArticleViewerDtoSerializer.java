/*
 * Gives kotlinx serialization the KSerializer for ArticleViewerDto, namely its shared $serializer
 * instance.
 */
package com.zaltabex.module_reading.data.dto;

import kotlinx.serialization.KSerializer;

public final class ArticleViewerDtoSerializer {


    public final KSerializer<ArticleViewerDto> serializer() {
        return ArticleViewerDto.$serializer.INSTANCE;
    }
}
