/*
 * Gives callers the one ArticleLevelsDto serializer instance instead of creating a new serializer.
 */
package com.zaltabex.module_reading.data.dto;

import kotlinx.serialization.KSerializer;

public final class ArticleLevelsDtoCompanion {
    public final KSerializer<ArticleLevelsDto> serializer() {
        return ArticleLevelsDto.$serializer.INSTANCE;
    }
}
