/*
 * Three phases of a review, declared as LOADING, REVIEWING and COMPLETE; getEntries returns a
 * Kotlin EnumEntries list built once from values().
 */
package app.reading.model;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum ReviewPhase {
    LOADING,
    REVIEWING,
    COMPLETE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
