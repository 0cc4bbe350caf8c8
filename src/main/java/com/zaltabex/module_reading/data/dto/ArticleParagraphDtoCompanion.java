/*
 * Returns the single ArticleParagraphDto serializer instance held by that class's serializer type.
 */
package com.zaltabex.module_reading.data.dto;

import kotlinx.serialization.KSerializer;

public final class ArticleParagraphDtoCompanion {
    public final KSerializer<ArticleParagraphDto> serializer() {
        return ArticleParagraphDto.$serializer.INSTANCE;
    }
}
