/*
 * Immutable pair of a sentence position and a word position within it, with value equality so two
 * instances naming the same word compare equal and hash alike.
 */
package com.zaltabex.module_reading.ui.article.reader;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HighlightState {
    public final int sentenceIndex;
    public final int wordIndex;

    public HighlightState(int sentenceIndex, int wordIndex) {
        this.sentenceIndex = sentenceIndex;
        this.wordIndex = wordIndex;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HighlightState)) {
            return false;
        }
        HighlightState highlightState = (HighlightState) other;
        if (this.sentenceIndex != highlightState.sentenceIndex) {
            return false;
        }
        if (this.wordIndex != highlightState.wordIndex) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is sentenceIndex * 31 + wordIndex, which is consistent with equals. For
        // example, sentence 2, word 5 gives 2 * 31 + 5 = 67, the same hash as (0, 67), and equals
        // still tells those two apart.
        return Integer.hashCode(this.wordIndex) + (Integer.hashCode(this.sentenceIndex) * 31);
    }

    @NotNull
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("HighlightState(sentenceIndex=");
        sb.append(this.sentenceIndex);
        sb.append(", wordIndex=");
        return android.support.v4.media.OooO00o_2.OooOOOO(sb, this.wordIndex, ")");
    }
}
