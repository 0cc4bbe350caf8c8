/*
 * Immutable word with start and end times in milliseconds. It is compared and hashed on its text
 * and both times, and has a mask-driven copy for changing a word's timing.
 */
package app.reading.model;

import kotlin.jvm.internal.Intrinsics;

public final class ReaderWordUiModel {
    public final String text;
    public final long startMs;
    public final long endMs;

    public ReaderWordUiModel(String text, long startMs, long endMs) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.startMs = startMs;
        this.endMs = endMs;
    }

    /**
     * Mask bit 2 keeps base.startMs and bit 4 keeps base.endMs; when a bit is clear, the new value
     * is used. The text is taken from base only when bit 1 is set. For example, mask 5 with
     * newStartMs 1200 keeps the text and endMs and sets startMs to 1200.
     */
    public static ReaderWordUiModel copy(ReaderWordUiModel base, long newStartMs, long newEndMs, int mask) {
        String text;
        if ((mask & 1) != 0) {
            text = base.text;
        } else {
            text = null;
        }
        long startMs = (mask & 2) != 0 ? base.startMs : newStartMs;
        long endMs = (mask & 4) != 0 ? base.endMs : newEndMs;
        base.getClass();
        Intrinsics.checkNotNullParameter(text, "text");
        return new ReaderWordUiModel(text, startMs, endMs);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReaderWordUiModel)) {
            return false;
        }
        ReaderWordUiModel other = (ReaderWordUiModel) o;
        String s = other.text;
        if (!Intrinsics.areEqual(this.text, s)) {
            return false;
        }
        if (this.startMs != other.startMs) {
            return false;
        }
        return this.endMs == other.endMs;
    }

    @Override
    public final int hashCode() {
        // The hash starts from the text, folds startMs through OooO0OO_2.OooO0Oo with multiplier
        // 31, then adds Long.hashCode(endMs).
        int i = this.text.hashCode() * 31;
        int i2 = androidx.compose.material3.OooO0OO_2.OooO0Oo(this.startMs, i, 31);
        int i3 = i2 + Long.hashCode(this.endMs);
        return i3;
    }

    public final String toString() {
        return "ReaderWordUiModel(text=" + this.text + ", startMs=" + this.startMs + ", endMs=" + this.endMs + ")";
    }
}
