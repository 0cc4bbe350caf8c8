/*
 * Supplies the shared ArticleMediaDto serializer instance; no new serializer is built per call.
 */
package com.zaltabex.module_reading.data.dto;

import kotlinx.serialization.KSerializer;

public final class ArticleMediaDtoCompanion {
    public final KSerializer<ArticleMediaDto> serializer() {
        return ArticleMediaDto.$serializer.INSTANCE;
    }
}
