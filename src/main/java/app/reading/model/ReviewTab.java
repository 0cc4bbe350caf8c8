/*
 * Three tab constants. entries wraps values() once at class load, and getEntries returns that same
 * cached object on every call.
 */
package app.reading.model;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum ReviewTab {
    TODAY,
    ALL,
    MASTERED;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
