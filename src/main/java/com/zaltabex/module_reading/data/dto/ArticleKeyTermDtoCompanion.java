/*
 * Hands out the shared ArticleKeyTermDto serializer instance; each call returns the same object.
 */
package com.zaltabex.module_reading.data.dto;

import kotlinx.serialization.KSerializer;

public final class ArticleKeyTermDtoCompanion {
    public final KSerializer<ArticleKeyTermDto> serializer() {
        return ArticleKeyTermDto.$serializer.INSTANCE;
    }
}
