/*
 * Immutable value describing one highlighted text span: start and end offsets, a color, and the
 * time it was made in epoch milliseconds. equals requires all four fields to match, and toString
 * lists each of them. The constructor does not check that start is at most end. SortComparator
 * breaks ties between these by start or by end minus start.
 */
package app.reader.selection;

public final class HighlightRange {
    public final int start;
    public final int end;
    public final int color;
    public final long highlightedAtEpochMs;

    public HighlightRange(int start, int end, int color, long highlightedAtEpochMs) {
        this.start = start;
        this.end = end;
        this.color = color;
        this.highlightedAtEpochMs = highlightedAtEpochMs;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof HighlightRange)) return false;

        HighlightRange that = (HighlightRange) other;
        if (this.start != that.start) return false;
        if (this.end != that.end) return false;
        if (this.color != that.color) return false;
        if (this.highlightedAtEpochMs != that.highlightedAtEpochMs) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // start times 31 is the seed. end and color are folded in through OooO00o_2.OooO0OO with
        // 31, and the timestamp's Long.hashCode is added last without a multiplier. All four
        // fields used in equals feed the hash.
        int result = Integer.hashCode(this.start) * 31;
        result = androidx.compose.animation.OooO00o_2.OooO0OO(this.end, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooO0OO(this.color, result, 31);
        return Long.hashCode(this.highlightedAtEpochMs) + result;
    }

    @Override
    public String toString() {
        return android.support.v4.media.OooO00o_2.OooOOo0(new StringBuilder("HighlightRange(start=").append(this.start)
                .append(", end=").append(this.end).append(", color=").append(this.color).append(", highlightedAtEpochMs="),
                this.highlightedAtEpochMs, ")");
    }
}
