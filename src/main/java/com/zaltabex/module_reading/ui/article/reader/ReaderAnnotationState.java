/*
 * Immutable record of one reader sentence: its index, the two texts textEn and textZh, its start
 * and end time in milliseconds, its word list and its key-term ranges. Instances are compared and
 * hashed over all seven fields. withKeyTermRanges builds a copy that differs only in its key-term
 * ranges.
 */
package com.zaltabex.module_reading.ui.article.reader;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;


public final class ReaderAnnotationState {
    public final int index;
    public final String textEn;
    public final String textZh;
    public final long startMs;
    public final long endMs;
    public final List words;
    public final List keyTermRanges;

    /**
     * textEn, textZh, words and keyTermRanges must not be null, and the Kotlin checks throw on a
     * null. index and the two times are not checked, so a startMs later than endMs is accepted.
     */
    public ReaderAnnotationState(int index, String textEn, String textZh, long startMs, long endMs, List words, List keyTermRanges) {
        Intrinsics.checkNotNullParameter(textEn, "textEn");
        Intrinsics.checkNotNullParameter(textZh, "textZh");
        Intrinsics.checkNotNullParameter(words, "words");
        Intrinsics.checkNotNullParameter(keyTermRanges, "keyTermRanges");
        this.index = index;
        this.textEn = textEn;
        this.textZh = textZh;
        this.startMs = startMs;
        this.endMs = endMs;
        this.words = words;
        this.keyTermRanges = keyTermRanges;
    }

    /**
     * Builds a new instance with the source's index, texts, times and words plus the given
     * keyTermRanges. The lists are passed by reference rather than copied, and a null
     * keyTermRanges throws before construction.
     */
    public static ReaderAnnotationState withKeyTermRanges(ReaderAnnotationState sentence, List keyTermRanges) {
        int index = sentence.index;
        long startMs = sentence.startMs;
        long endMs = sentence.endMs;
        String textEn = sentence.textEn;
        Intrinsics.checkNotNullParameter(textEn, "textEn");
        String textZh = sentence.textZh;
        Intrinsics.checkNotNullParameter(textZh, "textZh");
        List words = sentence.words;
        Intrinsics.checkNotNullParameter(words, "words");
        Intrinsics.checkNotNullParameter(keyTermRanges, "keyTermRanges");
        return new ReaderAnnotationState(index, textEn, textZh, startMs, endMs, words, keyTermRanges);
    }

    @Override
    public final String toString() {
        // The string form labels the object ReaderSentence and lists its fields in constructor
        // order.
        return "ReaderSentence(index=" + this.index + ", textEn=" + this.textEn + ", textZh=" + this.textZh + ", startMs=" + this.startMs + ", endMs=" + this.endMs + ", words=" + this.words + ", keyTermRanges=" + this.keyTermRanges + ")";
    }

    @Override
    public final int hashCode() {
        // Combines the same seven fields that equals compares, so equal instances get equal hash
        // codes. Change both methods together.
        int result = Integer.hashCode(this.index) * 31;
        result = androidx.compose.animation.OooO00o_2.OooO(this.textEn, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooO(this.textZh, result, 31);
        result = androidx.compose.material3.OooO0OO_2.OooO0Oo(this.startMs, result, 31);
        result = androidx.compose.material3.OooO0OO_2.OooO0Oo(this.endMs, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooOO0(this.words, result, 31);
        return this.keyTermRanges.hashCode() + result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ReaderAnnotationState)) {
                return false;
            } else {
                ReaderAnnotationState that = (ReaderAnnotationState) other;
                if (this.index != that.index) {
                    return false;
                } else if (!Intrinsics.areEqual(this.textEn, that.textEn)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.textZh, that.textZh)) {
                    return false;
                } else if (this.startMs != that.startMs) {
                    return false;
                } else if (this.endMs != that.endMs) {
                    return false;
                } else if (!Intrinsics.areEqual(this.words, that.words)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.keyTermRanges, that.keyTermRanges);
                }
            }
        } else {
            return true;
        }
    }
}
