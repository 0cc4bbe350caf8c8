/*
 * Returns the kotlinx KSerializer for ArticleSentenceDto, which is its single shared $serializer
 * instance.
 */
package com.zaltabex.module_reading.data.dto;

import kotlinx.serialization.KSerializer;

public final class ArticleSentenceDtoSerializer {


    public final KSerializer<ArticleSentenceDto> serializer() {
        return ArticleSentenceDto.$serializer.INSTANCE;
    }
}
