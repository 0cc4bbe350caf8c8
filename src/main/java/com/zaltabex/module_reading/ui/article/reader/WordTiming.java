package com.zaltabex.module_reading.ui.article.reader;

/**
 * Pair of millisecond bounds, with equality and hashing on both values. The constructor does not
 * check that startMs is at most endMs.
 */
public final class WordTiming {

    public final long startMs;

    public final long endMs;

    public WordTiming(long startMs, long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WordTiming)) {
            return false;
        }
        WordTiming timing = (WordTiming) other;
        if (startMs != timing.startMs) {
            return false;
        }
        return endMs == timing.endMs;
    }

    @Override
    public final int hashCode() {
        // For small non-negative values Long.hashCode returns the value itself. So start 100 and
        // end 250 hash to 100 × 31 + 250 = 3350.
        int result = Long.hashCode(startMs) * 31;
        return Long.hashCode(endMs) + result;
    }

    @Override
    public final String toString() {
        return android.support.v4.media.OooO00o_2.OooOOo0(new StringBuilder("WordTiming(startMs=").append(startMs)
                .append(", endMs="), endMs, ")");
    }
}
