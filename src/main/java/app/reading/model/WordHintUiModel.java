/*
 * Immutable value for a word hint: the word and its org form, a full and a tiny Chinese
 * definition, a phonetic string and a list of occurrences. A short constructor fills phonetic and
 * occurrences with empty values and delegates to the full one, which null-checks all six
 * arguments. equals, hashCode and toString cover all six fields.
 */
package app.reading.model;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.animation.OooO00o_2;
import kotlin.collections.CollectionsKt;
import java.util.List;

public final class WordHintUiModel {
    public final String definitionZh;
    public final List occurrences;
    public final String orgWord;
    public final String phonetic;
    public final String tinyDefinitionZh;
    public final String word;

    /**
     * Delegates with an empty phonetic and CollectionsKt.emptyList(), a read-only empty list, so
     * occurrences is not null for hints built this way.
     */
    public WordHintUiModel(String word, String orgWord, String definitionZh, String tinyDefinitionZh) {
        this(word, orgWord, definitionZh, tinyDefinitionZh, "", CollectionsKt.emptyList());
    }

    /**
     * Every argument is null-checked, so all six fields are non-null after construction;
     * occurrences is stored as passed, not copied.
     */
    public WordHintUiModel(String word, String orgWord, String definitionZh, String tinyDefinitionZh, String phonetic, List occurrences) {
        Intrinsics.checkNotNullParameter(word, "word");
        Intrinsics.checkNotNullParameter(orgWord, "orgWord");
        Intrinsics.checkNotNullParameter(definitionZh, "definitionZh");
        Intrinsics.checkNotNullParameter(tinyDefinitionZh, "tinyDefinitionZh");
        Intrinsics.checkNotNullParameter(phonetic, "phonetic");
        Intrinsics.checkNotNullParameter(occurrences, "occurrences");
        this.word = word;
        this.orgWord = orgWord;
        this.definitionZh = definitionZh;
        this.tinyDefinitionZh = tinyDefinitionZh;
        this.phonetic = phonetic;
        this.occurrences = occurrences;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WordHintUiModel)) {
            return false;
        }
        WordHintUiModel wordHintUiModel = (WordHintUiModel) obj;
        // The five strings are compared first in one short-circuit chain; only when all of them
        // match is the occurrences list compared, element by element in order.
        if (Intrinsics.areEqual(this.word, wordHintUiModel.word) && Intrinsics.areEqual(this.orgWord, wordHintUiModel.orgWord) && Intrinsics.areEqual(this.definitionZh, wordHintUiModel.definitionZh) && Intrinsics.areEqual(this.tinyDefinitionZh, wordHintUiModel.tinyDefinitionZh) && Intrinsics.areEqual(this.phonetic, wordHintUiModel.phonetic)) {
            List occurrences = this.occurrences;
            List otherOccurrences = wordHintUiModel.occurrences;
            if (!Intrinsics.areEqual(occurrences, otherOccurrences)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Nested calls fold the fields from the inside out: the hash of word times 31 seeds the
        // fold, then orgWord, definitionZh, tinyDefinitionZh and phonetic are mixed in that order,
        // and the occurrences hash is added last. No field can be null, so the direct hashCode
        // calls do not throw.
        return this.occurrences.hashCode() + OooO00o_2.OooO(this.phonetic, OooO00o_2.OooO(this.tinyDefinitionZh, OooO00o_2.OooO(this.definitionZh, OooO00o_2.OooO(this.orgWord, this.word.hashCode() * 31, 31), 31), 31), 31);
    }

    @Override
    public String toString() {
        return "WordHintUiModel(word=" + this.word + ", orgWord=" + this.orgWord + ", definitionZh=" + this.definitionZh + ", tinyDefinitionZh=" + this.tinyDefinitionZh + ", phonetic=" + this.phonetic + ", occurrences=" + this.occurrences + ")";
    }
}
