package com.bumptech.glide;

import kotlin.enums.EnumEntries;

/** Enum entries of an enum class's values. */
public final class EnumEntriesKt {
    private EnumEntriesKt() {
    }

    public static <E extends Enum<E>> EnumEntries<E> enumEntries(E[] entries) {
        return kotlin.enums.EnumEntriesKt.enumEntries(entries);
    }
}
