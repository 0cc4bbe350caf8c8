package com.bumptech.glide;

import android.util.SparseArray;
import java.util.function.Function;
import kotlin.jvm.internal.Intrinsics;

/** Null checks, equality and the bridge-function cast used by the app. */
public final class PayUtils {
    private PayUtils() {
    }

    /** The value as a bridge function (a mismatch throws). */
    @SuppressWarnings("unchecked")
    public static Function<SparseArray<Object>, Object> asFunction(Object value) {
        return (Function<SparseArray<Object>, Object>) value;
    }

    public static void checkNotNullMessage(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static boolean equalsNullable(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
