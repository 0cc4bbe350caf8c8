package app.reading.model;

import app.enums.EnumEntryList;
import com.bumptech.glide.OooO_2;

public enum ReviewTab {
    /**
     * Declaration order fixes each constant's ordinal. Reordering changes ordinal() and the
     * values() order.
     */
    TODAY,
    ALL,
    MASTERED;

    private static final EnumEntryList entries = OooO_2.OooOo0O(values());

    public static EnumEntryList getEntries() {
        return entries;
    }
}
