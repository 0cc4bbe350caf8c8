/*
 * Two sync directions, each tied to the lowercase string that ManualSyncScheduler places in the
 * worker input under "mode".
 */
package app.reading.sync;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum SyncDirection {
    UPLOAD("upload"),
    DOWNLOAD("download");

    /**
     * Lists both constants in declaration order, UPLOAD first.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String wireValue;

    SyncDirection(String str) {
        this.wireValue = str;
    }

    public final String getWireValue() {
        return this.wireValue;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
