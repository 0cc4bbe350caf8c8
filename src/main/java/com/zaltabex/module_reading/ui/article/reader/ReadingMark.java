/*
 * Immutable value for one reading mark, whose equality, hash and text are built from all five
 * fields. sentId must be non-null, while sentenceStamp may be null.
 */
package com.zaltabex.module_reading.ui.article.reader;

/**
 * 朗读标记：句子 ID、词序号、起止时间与句子时间戳。
 */
public final class ReadingMark {

    public final String sentId;
    public final int wordIndex;
    public final long startMs;
    public final long endMs;
    public final String sentenceStamp;

    /**
     * Arguments come in a different order from the fields: the two times first, then sentId and
     * sentenceStamp, and wordIndex last.
     */
    public ReadingMark(long startMs, long endMs, String sentId, String sentenceStamp, int wordIndex) {
        // A null sentId throws here, before any field is assigned.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sentId, "sentId");
        this.sentId = sentId;
        this.wordIndex = wordIndex;
        this.startMs = startMs;
        this.endMs = endMs;
        this.sentenceStamp = sentenceStamp;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the order sentId, wordIndex, startMs, endMs, sentenceStamp, the
        // same order equals checks them; a null sentenceStamp adds 0.
        int result = sentId.hashCode() * 31;
        result = androidx.compose.animation.OooO00o_2.OooO0OO(wordIndex, result, 31);
        result = androidx.compose.material3.OooO0OO_2.OooO0Oo(startMs, result, 31);
        result = androidx.compose.material3.OooO0OO_2.OooO0Oo(endMs, result, 31);
        return (sentenceStamp == null ? 0 : sentenceStamp.hashCode()) + result;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference is equal at once, and null or any other type is unequal; otherwise
        // the first differing field returns false.
        if (this != other) {
            if (other instanceof ReadingMark) {
                ReadingMark mark = (ReadingMark) other;
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.sentId, mark.sentId)) {
                    return false;
                } else if (this.wordIndex != mark.wordIndex) {
                    return false;
                } else if (this.startMs != mark.startMs) {
                    return false;
                } else if (this.endMs != mark.endMs) {
                    return false;
                } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.sentenceStamp, mark.sentenceStamp)) {
                    return false;
                } else {
                    return true;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final String toString() {
        // The text begins with "Mark(sentId=" rather than the class name, followed by wordIndex,
        // startMs, endMs and sentenceStamp.
        return android.support.v4.media.OooO00o_2.OooOOo(new StringBuilder("Mark(sentId=").append(this.sentId)
                .append(", wordIndex=").append(this.wordIndex).append(", startMs=").append(this.startMs)
                .append(", endMs=").append(this.endMs).append(", sentenceStamp="), this.sentenceStamp, ")");
    }
}
