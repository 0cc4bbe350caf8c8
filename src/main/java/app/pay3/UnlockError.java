/*
 * Reasons an article unlock can fail; getEntries returns a list of the constants built once from
 * values().
 */
package app.pay3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UnlockError {
    QUOTA_EXCEEDED,
    UNLOCK_REQUIRED,
    NETWORK_TIME_UNAVAILABLE;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
