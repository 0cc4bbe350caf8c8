/*
 * Value object naming a word by its sentence index and word index, together with an end time in
 * milliseconds; equals and hashCode use all three fields.
 */
package app.reading.viewmodel;

public final class PinnedWordHighlight {
    public final long endMs;
    public final int sentenceIndex;
    public final int wordIndex;

    /**
     * The arguments come in this order: sentence index, word index, end time in milliseconds.
     */
    public PinnedWordHighlight(int i, int i2, long j) {
        this.sentenceIndex = i;
        this.wordIndex = i2;
        this.endMs = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PinnedWordHighlight)) {
            return false;
        }
        PinnedWordHighlight pinnedWordHighlight = (PinnedWordHighlight) obj;
        return this.sentenceIndex == pinnedWordHighlight.sentenceIndex && this.wordIndex == pinnedWordHighlight.wordIndex && this.endMs == pinnedWordHighlight.endMs;
    }

    @Override
    public final int hashCode() {
        int i = Integer.hashCode(this.sentenceIndex) * 31;
        int i1 = androidx.compose.animation.OooO00o_2.OooO0OO(this.wordIndex, i, 31);
        // Long.hashCode folds the high 32 bits into the low ones, so an endMs of 1500 adds 1500 to
        // the running hash.
        return Long.hashCode(this.endMs) + i1;
    }

    @Override
    public final String toString() {
        return android.support.v4.media.OooO00o_2.OooOOo0(new StringBuilder("PinnedWordHighlight(sentenceIndex=")
                .append(this.sentenceIndex).append(", wordIndex=").append(this.wordIndex).append(", endMs="), this.endMs, ")");
    }
}
