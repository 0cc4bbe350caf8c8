/*
 * Four loading phases, IDLE, LOADING, SUCCESS and ERROR, exposed as an EnumEntries list in
 * declaration order.
 */
package app.reading.model;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum LoadState {
    IDLE,
    LOADING,
    SUCCESS,
    ERROR;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
