/*
 * Rounds a float to the nearest int through Kotlin's roundToInt.
 */
package com.blankj.utilcode.util;

import kotlin.math.MathKt;

/** Rounding shorthand. */
public final class ErrorUtils {
    private ErrorUtils() {
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }
}
