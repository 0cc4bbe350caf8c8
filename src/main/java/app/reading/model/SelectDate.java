/*
 * Marker event carrying one date as a plain String, checked non-null when built. Equality and
 * hashing use only that string, compared as text with no parsing.
 */
package app.reading.model;

import kotlin.jvm.internal.Intrinsics;

public final class SelectDate implements UiMarker {
    /**
     * Kept exactly as passed, so two different spellings of the same day make unequal SelectDate
     * values.
     */
    public final String date;

    public SelectDate(String date) {
        Intrinsics.checkNotNullParameter(date, "date");
        this.date = date;
    }

    @Override
    public final String toString() {
        return android.support.v4.media.OooO00o_2.OooOOo(new StringBuilder("SelectDate(date="), this.date, ")");
    }

    @Override
    public final int hashCode() {
        return this.date.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof SelectDate)) {
                return false;
            }

            SelectDate other = (SelectDate)o;
            if (!Intrinsics.areEqual(this.date, other.date)) {
                return false;
            }
        }

        return true;
    }
}
