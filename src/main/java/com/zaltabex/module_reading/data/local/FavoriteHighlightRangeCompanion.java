/*
 * Exposes the kotlinx.serialization serializer singleton for FavoriteHighlightRange through its
 * serializer() method, nothing more.
 */
package com.zaltabex.module_reading.data.local;

import kotlinx.serialization.KSerializer;

public final class FavoriteHighlightRangeCompanion {
    public final KSerializer serializer() {
        return FavoriteHighlightRange.$serializer.INSTANCE;
    }
}
