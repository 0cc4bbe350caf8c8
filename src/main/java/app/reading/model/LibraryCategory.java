/*
 * Three library categories, ARTICLES, SENTENCES and HISTORY, with their entries list built once
 * from values().
 */
package app.reading.model;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum LibraryCategory {
    ARTICLES,
    SENTENCES,
    HISTORY;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
