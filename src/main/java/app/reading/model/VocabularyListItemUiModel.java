/*
 * Immutable row model for a vocabulary list holding an id, the word and its meaningZh text, all
 * required. equals, hashCode and toString cover the three fields in the same order, so rows with
 * equal values are interchangeable.
 */
package app.reading.model;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.animation.OooO00o_2;

public final class VocabularyListItemUiModel {
    public final String id;
    public final String word;
    public final String meaningZh;

    public VocabularyListItemUiModel(String id, String word, String meaningZh) {
        // All three arguments are null-checked, so hashCode can call hashCode on id and meaningZh
        // directly.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(word, "word");
        Intrinsics.checkNotNullParameter(meaningZh, "meaningZh");

        this.id = id;
        this.word = word;
        this.meaningZh = meaningZh;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof VocabularyListItemUiModel)) {
            return false;
        }

        // Equality includes id, so two rows with the same word and meaning but different ids are
        // not equal.
        VocabularyListItemUiModel model = (VocabularyListItemUiModel) o;
        if (!Intrinsics.areEqual(this.id, model.id)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.word, model.word)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.meaningZh, model.meaningZh)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // id's hash times 31 goes through a helper call together with word, and meaningZh's hash
        // is added last without a multiply.
        int hash = this.id.hashCode() * 31;
        hash = OooO00o_2.OooO(this.word, hash, 31);
        return this.meaningZh.hashCode() + hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("VocabularyListItemUiModel(id=");
        builder.append(this.id);
        builder.append(", word=");
        builder.append(this.word);
        builder.append(", meaningZh=");
        builder.append(this.meaningZh);
        builder.append(")");
        return builder.toString();
    }
}
