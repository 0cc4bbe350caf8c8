package app.reading.model;

import app.enums.EnumEntries;

public enum LibraryCategory {
    ARTICLES,
    SENTENCES,
    HISTORY;

    /**
     * Built once from values() when the enum class initializes.
     */
    private static final EnumEntries ENTRIES = com.bumptech.glide.OooO_2.OooOo0O(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
