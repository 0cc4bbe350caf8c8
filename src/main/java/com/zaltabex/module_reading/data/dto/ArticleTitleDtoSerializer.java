/*
 * Provides the KSerializer for ArticleTitleDto; every call returns the same shared $serializer
 * object.
 */
package com.zaltabex.module_reading.data.dto;

import kotlinx.serialization.KSerializer;

public final class ArticleTitleDtoSerializer {


    public final KSerializer<ArticleTitleDto> serializer() {
        return ArticleTitleDto.$serializer.INSTANCE;
    }
}
