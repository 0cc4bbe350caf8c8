/*
 * Records one keyword match as three values: a hint index, a sentence index and an IntRange. The
 * constructor passes the range to ReadingUtilsKt.checkNotNullParameter before it sets any field.
 * Equality and hashing cover all three fields, and the two int indices are compared before the
 * range.
 */
package app.article;

import kotlin.jvm.internal.Intrinsics;
import app.util.ReadingUtilsKt;

import androidx.compose.animation.OooO00o_2;

import kotlin.ranges.IntRange;

public final class KeyWordMatch {
    public final int hintIndex;
    public final IntRange range;
    public final int sentenceIndex;

    public KeyWordMatch(int i, int i2, IntRange annotationRange2) {
        ReadingUtilsKt.checkNotNullParameter(annotationRange2, "range");
        this.hintIndex = i;
        this.sentenceIndex = i2;
        this.range = annotationRange2;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyWordMatch)) {
            return false;
        }
        KeyWordMatch keyWordMatch = (KeyWordMatch) obj;
        int i = keyWordMatch.hintIndex;
        // The int comparisons run first, so the IntRange comparison is reached only when both
        // indices already agree.
        if (this.hintIndex != i) {
            return false;
        }
        if (this.sentenceIndex != keyWordMatch.sentenceIndex) {
            return false;
        }
        if (!Intrinsics.areEqual(this.range, keyWordMatch.range)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so a hintIndex of 4 becomes 124 after the
        // multiply by 31 below.
        int iHashCode = Integer.hashCode(this.hintIndex);
        return this.range.hashCode() + OooO00o_2.OooO0OO(this.sentenceIndex, iHashCode * 31, 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "KeyWordMatch(hintIndex=" + this.hintIndex + ", sentenceIndex=" + this.sentenceIndex + ", range=" + this.range + ")";
    }
}
