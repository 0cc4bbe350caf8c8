/*
 * Returns the kotlinx.serialization serializer for ArticleSentenceAnalysisDto, taken from its
 * nested $serializer singleton.
 */
package com.zaltabex.module_reading.data.dto;

import kotlinx.serialization.KSerializer;

public final class ArticleSentenceAnalysisDtoCompanion {


    public final KSerializer<ArticleSentenceAnalysisDto> serializer() {
        return ArticleSentenceAnalysisDto.$serializer.INSTANCE;
    }
}
