/*
 * Exposes the kotlinx.serialization serializer singleton for LocalVocabularyItem through its
 * serializer() method.
 */
package com.zaltabex.module_reading.data.local;

import kotlinx.serialization.KSerializer;

public final class LocalVocabularyItemCompanion {
    public final KSerializer serializer() {
        return LocalVocabularyItem.$serializer.INSTANCE;
    }
}
