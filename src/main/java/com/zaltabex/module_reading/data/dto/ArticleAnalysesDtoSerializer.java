/*
 * Gives callers the KSerializer for ArticleAnalysesDto by returning the single INSTANCE of
 * ArticleAnalysesDto.$serializer.
 */
package com.zaltabex.module_reading.data.dto;

import kotlinx.serialization.KSerializer;

public final class ArticleAnalysesDtoSerializer {

    public ArticleAnalysesDtoSerializer() {
        super();
    }

    public final KSerializer<ArticleAnalysesDto> serializer() {
        return ArticleAnalysesDto.$serializer.INSTANCE;
    }
}
