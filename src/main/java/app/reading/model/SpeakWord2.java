/*
 * Review event holding one word string, checked non-null at construction and used alone for equals
 * and hashCode. toString labels it SpeakWord, without the trailing 2.
 */
package app.reading.model;

import kotlin.jvm.internal.Intrinsics;

public final class SpeakWord2 implements ReviewEvent {
    public final String word;

    public SpeakWord2(String word) {
        Intrinsics.checkNotNullParameter(word, "word");
        this.word = word;
    }

    @Override
    public final String toString() {
        return android.support.v4.media.OooO00o_2.OooOOo(new StringBuilder("SpeakWord(word="), this.word, ")");
    }

    @Override
    public final int hashCode() {
        return this.word.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        // Distinct instances holding equal word strings compare equal.
        if (this != o) {
            if (!(o instanceof SpeakWord2)) {
                return false;
            }

            SpeakWord2 other = (SpeakWord2)o;
            if (!Intrinsics.areEqual(this.word, other.word)) {
                return false;
            }
        }

        return true;
    }
}
