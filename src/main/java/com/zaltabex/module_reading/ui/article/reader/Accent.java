/*
 * Four reading voices: British and American accents and a male variant of each; getEntries returns
 * one entries list built once from values().
 */
package com.zaltabex.module_reading.ui.article.reader;

import kotlin.enums.EnumEntriesKt;

/**
 * 朗读口音：英音、美音及其男声变体。
 */
public enum Accent {
    UK,
    US,
    UK_MALE,
    US_MALE;

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
