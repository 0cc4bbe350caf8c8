/*
 * A UiAction that carries a single vocabularyId. Equality compares that id null-safely through
 * Intrinsics.areEqual. The hash is vocabularyId.hashCode(), so hashing needs a non-null id.
 * toString yields OpenVocabularyDetail(vocabularyId=...) through a helper given the builder.
 */
package app.reading.model;

import kotlin.jvm.internal.Intrinsics;

public final class OpenVocabularyDetail implements UiAction {
    public final String vocabularyId;

    public OpenVocabularyDetail(String vocabularyId) {
        this.vocabularyId = vocabularyId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenVocabularyDetail)) {
            return false;
        }
        OpenVocabularyDetail event = (OpenVocabularyDetail) other;
        return Intrinsics.areEqual(vocabularyId, event.vocabularyId);
    }

    @Override
    public final int hashCode() {
        return vocabularyId.hashCode();
    }

    @Override
    public final String toString() {
        return android.support.v4.media.OooO00o_2.OooOOo(new StringBuilder("OpenVocabularyDetail(vocabularyId="),
                vocabularyId, ")");
    }
}
