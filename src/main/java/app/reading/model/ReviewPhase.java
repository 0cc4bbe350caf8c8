package app.reading.model;

import com.bumptech.glide.PayRequestUtils;

public enum ReviewPhase {
    LOADING,
    REVIEWING,
    COMPLETE;

    /**
     * Built once from values(), so getEntries hands back one shared list.
     */
    private static final EnumEntries.EnumEntries $ENTRIES = PayRequestUtils.enumEntries(values());

    public static EnumEntries.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
