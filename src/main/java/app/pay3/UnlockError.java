package app.pay3;

import app.enums.EnumEntries;

import com.bumptech.glide.OooO_2;

public enum UnlockError {
    QUOTA_EXCEEDED,
    UNLOCK_REQUIRED,
    NETWORK_TIME_UNAVAILABLE;

    /**
     * Built once from values(). Entries keep declaration order, so reordering the constants
     * changes it.
     */
    private static final EnumEntries ENTRIES = OooO_2.OooOo0O(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
