/*
 * Two chip styles, FILLED and LIGHT, with an entries list built once from values() and returned by
 * getEntries on every call.
 */
package app.reading.article;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum SettingsChipStyle {
    FILLED,
    LIGHT;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
