/*
 * Returns the kotlinx.serialization serializer for ParagraphAnalysisDto, the nested
 * $serializer.INSTANCE singleton.
 */
package com.zaltabex.module_reading.data.dto;

import kotlinx.serialization.KSerializer;

public final class ParagraphAnalysisDtoCompanion {


    public final KSerializer<ParagraphAnalysisDto> serializer() {
        return ParagraphAnalysisDto.$serializer.INSTANCE;
    }
}
