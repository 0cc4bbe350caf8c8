package app.reading.article;

import app.util.EnumEntryList;
import com.bumptech.glide.PayRequestUtils;

public enum SettingsChipStyle {
    FILLED,
    LIGHT;

    /**
     * Built once from values(), so the entries follow declaration order: FILLED, then LIGHT.
     */
    private static final EnumEntryList ENTRIES = PayRequestUtils.enumEntries(values());

    public static EnumEntryList getEntries() {
        return ENTRIES;
    }
}
