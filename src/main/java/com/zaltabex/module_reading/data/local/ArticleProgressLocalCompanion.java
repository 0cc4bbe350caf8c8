/*
 * Exposes the kotlinx.serialization serializer singleton for ArticleProgressLocal through its
 * serializer() method.
 */
package com.zaltabex.module_reading.data.local;

import kotlinx.serialization.KSerializer;

public final class ArticleProgressLocalCompanion {
    public final KSerializer serializer() {
        return ArticleProgressLocal.$serializer.INSTANCE;
    }
}
