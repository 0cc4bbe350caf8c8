/*
 * Immutable entry for one key term: the word, its part of speech, a meaning and an example
 * sentence. All four are required to be non-null. equals compares every field as a string, so two
 * entries that differ only in the example are distinct.
 */
package app.reading.model;

import kotlin.jvm.internal.Intrinsics;

public final class AnalysisKeyTermItem {
    public final String example;
    public final String meaning;
    public final String partOfSpeech;
    public final String word;

    /**
     * The checks run in declaration order, and the first null stops construction. With both word
     * and example null, the exception names word.
     */
    public AnalysisKeyTermItem(String word, String partOfSpeech, String meaning, String example) {
        Intrinsics.checkNotNullParameter(word, "word");
        Intrinsics.checkNotNullParameter(partOfSpeech, "partOfSpeech");
        Intrinsics.checkNotNullParameter(meaning, "meaning");
        Intrinsics.checkNotNullParameter(example, "example");
        this.word = word;
        this.partOfSpeech = partOfSpeech;
        this.meaning = meaning;
        this.example = example;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnalysisKeyTermItem)) {
            return false;
        }
        AnalysisKeyTermItem analysisKeyTermItem = (AnalysisKeyTermItem) other;
        // All four strings must match by value; any single difference returns false.
        if (!Intrinsics.areEqual(this.word, analysisKeyTermItem.word) || !Intrinsics.areEqual(this.partOfSpeech, analysisKeyTermItem.partOfSpeech) || !Intrinsics.areEqual(this.meaning, analysisKeyTermItem.meaning) || !Intrinsics.areEqual(this.example, analysisKeyTermItem.example)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds with word.hashCode() * 31 and folds in partOfSpeech, then meaning, through the
        // helper with 31. The example hash is added at the end, so the field order matches equals.
        return this.example.hashCode() + androidx.compose.animation.OooO00o_2.OooO(this.meaning, androidx.compose.animation.OooO00o_2.OooO(this.partOfSpeech, this.word.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return android.support.v4.media.OooO00o_2.OooOOo(new StringBuilder("AnalysisKeyTermItem(word=").append(this.word).append(", partOfSpeech=").append(this.partOfSpeech).append(", meaning=").append(this.meaning).append(", example="), this.example, ")");
    }
}
