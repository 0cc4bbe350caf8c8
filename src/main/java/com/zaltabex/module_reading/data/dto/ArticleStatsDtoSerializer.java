/*
 * Supplies the KSerializer used to encode and decode ArticleStatsDto: its shared $serializer
 * instance.
 */
package com.zaltabex.module_reading.data.dto;

import kotlinx.serialization.KSerializer;

public final class ArticleStatsDtoSerializer {


    public final KSerializer<ArticleStatsDto> serializer() {
        return ArticleStatsDto.$serializer.INSTANCE;
    }
}
