/*
 * Returns the kotlinx.serialization serializer for SentenceAnalysisExpressionDto by handing back
 * its nested $serializer singleton.
 */
package com.zaltabex.module_reading.data.dto;

import kotlinx.serialization.KSerializer;

public final class SentenceAnalysisExpressionDtoCompanion {


    public final KSerializer<SentenceAnalysisExpressionDto> serializer() {
        return SentenceAnalysisExpressionDto.$serializer.INSTANCE;
    }
}
