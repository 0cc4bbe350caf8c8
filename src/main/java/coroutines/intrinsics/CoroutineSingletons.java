/*
 * Enum of the three coroutine marker values, with their entries built once from values().
 */
package coroutines.intrinsics;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum CoroutineSingletons {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED;

    /**
     * Computed once at class load, so getEntries returns the same object each time.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
