/*
 * Supplies the KSerializer for AnalysisSentenceDto by handing back the singleton INSTANCE of
 * AnalysisSentenceDto.$serializer.
 */
package com.zaltabex.module_reading.data.dto;

import kotlinx.serialization.KSerializer;

public final class AnalysisSentenceDtoSerializer {

    public AnalysisSentenceDtoSerializer() {
        super();
    }

    public final KSerializer<AnalysisSentenceDto> serializer() {
        return AnalysisSentenceDto.$serializer.INSTANCE;
    }
}
