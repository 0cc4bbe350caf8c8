/*
 * Value object describing a tap on one word of the text: its sentence and word indexes, its text,
 * its token start and a seekMs millisecond value. equals, hashCode and toString all work field by
 * field.
 */
package com.zaltabex.module_reading.ui.article.reader;

import kotlin.jvm.internal.Intrinsics;

public final class WordClick {

    public final int sentenceIndex;

    public final int wordIndex;

    public final String wordText;

    public final int tokenStart;

    public final long seekMs;

    public WordClick(int sentenceIndex, int wordIndex, String wordText, int tokenStart, long seekMs) {
        // A null wordText throws here, so every instance carries text and equals can compare it
        // directly.
        Intrinsics.checkNotNullParameter(wordText, "wordText");
        this.sentenceIndex = sentenceIndex;
        this.wordIndex = wordIndex;
        this.wordText = wordText;
        this.tokenStart = tokenStart;
        this.seekMs = seekMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WordClick)) {
            return false;
        }
        WordClick click = (WordClick) other;
        if (sentenceIndex != click.sentenceIndex) {
            return false;
        }
        if (wordIndex != click.wordIndex) {
            return false;
        }
        if (!Intrinsics.areEqual(wordText, click.wordText)) {
            return false;
        }
        if (tokenStart != click.tokenStart) {
            return false;
        }
        // All five fields must match. Two clicks on the same word that differ only in seekMs count
        // as different objects.
        return seekMs == click.seekMs;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with the multiplier 31, the same order in which
        // equals checks them.
        int result = Integer.hashCode(sentenceIndex) * 31;
        result = androidx.compose.animation.OooO00o_2.OooO0OO(wordIndex, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooO(wordText, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooO0OO(tokenStart, result, 31);
        return Long.hashCode(seekMs) + result;
    }

    @Override
    public final String toString() {
        return android.support.v4.media.OooO00o_2.OooOOo0(new StringBuilder("WordClick(sentenceIndex=").append(sentenceIndex)
                .append(", wordIndex=").append(wordIndex).append(", wordText=").append(wordText).append(", tokenStart=")
                .append(tokenStart).append(", seekMs="), seekMs, ")");
    }
}
