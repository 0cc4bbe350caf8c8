package app.reading.sync;

import com.bumptech.glide.OooO_2;

import enums.EnumEntries;

public enum SyncDirection {
    UPLOAD("upload"),
    DOWNLOAD("download");

    private static final EnumEntries $ENTRIES = OooO_2.OooOo0O(values());

    /**
     * Sent as the "mode" work input by manual sync, so changing it changes what workers receive.
     */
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
