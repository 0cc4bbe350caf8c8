/*
 * Gives callers the KSerializer for AnalysisExpressionDto by returning the single shared INSTANCE
 * of AnalysisExpressionDto.$serializer.
 */
package com.zaltabex.module_reading.data.dto;

import kotlinx.serialization.KSerializer;

public final class AnalysisExpressionDtoSerializer {

    public AnalysisExpressionDtoSerializer() {
        super();
    }

    public final KSerializer<AnalysisExpressionDto> serializer() {
        return AnalysisExpressionDto.$serializer.INSTANCE;
    }
}
