/*
 * Three severity levels; getEntries returns a list of them that is built once from values() when
 * the class loads.
 */
package app.common;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;


public enum Severity {

    WARNING,
    ERROR,
    HIDDEN;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
