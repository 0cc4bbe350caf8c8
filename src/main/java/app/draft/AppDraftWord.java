/*
 * Holds one word of text with an optional start value and end value, and any of the three fields
 * may be null. Equality and hashing both treat null as an ordinary value. equals compares each
 * field with Intrinsics.areEqual. hashCode counts a null field as 0 in a multiply-by-31 chain over
 * text, startMs and endMs.
 */
package app.draft;

import kotlin.jvm.internal.Intrinsics;

public final class AppDraftWord {
    public final Long endMs;
    public final Long startMs;
    public final String text;

    public AppDraftWord(String str, Long l, Long l2) {
        this.text = str;
        this.startMs = l;
        this.endMs = l2;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppDraftWord)) {
            return false;
        }
        AppDraftWord appDraftWord = (AppDraftWord) obj;
        String str = appDraftWord.text;
        if (!Intrinsics.areEqual(this.text, str)) {
            return false;
        }
        Long l = appDraftWord.startMs;
        if (!Intrinsics.areEqual(this.startMs, l)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endMs, appDraftWord.endMs)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        String str = this.text;
        // Example: text null, startMs 5 and endMs null give (0 * 31 + 5) * 31 + 0 = 155, because
        // Long.hashCode of 5 is 5.
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        Long l = this.startMs;
        int iHashCode2 = (iHashCode + (l == null ? 0 : l.hashCode())) * 31;
        Long l2 = this.endMs;
        return iHashCode2 + (l2 != null ? l2.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "AppDraftWord(text=" + this.text + ", startMs=" + this.startMs + ", endMs=" + this.endMs + ")";
    }
}
