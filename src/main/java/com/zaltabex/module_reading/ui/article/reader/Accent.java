package com.zaltabex.module_reading.ui.article.reader;

/**
 * 朗读口音：英音、美音及其男声变体。
 */
public enum Accent {
    UK,
    US,
    UK_MALE,
    US_MALE;

    /**
     * Entries follow declaration order, so reordering the constants changes their ordinals.
     */
    private static final o00oOoO0.oo00o_2 $ENTRIES = com.bumptech.glide.OooO_2.OooOo0O(values());

    public static o00oOoO0.oo00o_2 getEntries() {
        return $ENTRIES;
    }
}
