package app.common;

import app.enums.EnumEntries;

import com.bumptech.glide.OooO_2;

public enum Severity {

    WARNING,
    ERROR,
    HIDDEN;

    /**
     * Built once, so getEntries returns the same object each call.
     */
    private static final EnumEntries $ENTRIES = OooO_2.OooOo0O(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
