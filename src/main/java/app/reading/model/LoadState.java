package app.reading.model;

import app.enums.EnumEntries;

/**
 * The order of the constants sets ordinal() and the order of entries.
 */
public enum LoadState {
    IDLE,
    LOADING,
    SUCCESS,
    ERROR;

    private static final EnumEntries entries = com.bumptech.glide.OooO_2.OooOo0O(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
