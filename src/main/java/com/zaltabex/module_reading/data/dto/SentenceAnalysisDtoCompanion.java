/*
 * Returns the kotlinx.serialization serializer for SentenceAnalysisDto, the nested
 * $serializer.INSTANCE singleton.
 */
package com.zaltabex.module_reading.data.dto;

import kotlinx.serialization.KSerializer;

public final class SentenceAnalysisDtoCompanion {


    public final KSerializer<SentenceAnalysisDto> serializer() {
        return SentenceAnalysisDto.$serializer.INSTANCE;
    }
}
