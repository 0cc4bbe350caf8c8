/*
 * Clamps long and int values through Kotlin's RangesKt.
 */
package com.bumptech.glide;

import kotlin.ranges.RangesKt;

/** Number clamps. */
public final class TextRanges {
    private TextRanges() {
    }

    public static long coerceAtLeast(long value, long minimum) {
        return RangesKt.coerceAtLeast(value, minimum);
    }

    /**
     * Clamps the value into [minimum, maximum], e.g. coerceIn(15, 0, 10) gives 10; Kotlin throws
     * when minimum exceeds maximum.
     */
    public static int coerceIn(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }
}
