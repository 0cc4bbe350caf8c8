/*
 * Converts JSON text into an object of a given Type, generic types included, and converts objects
 * back to JSON text, both through GsonUtils.
 */
package com.blankj.utilcode.util;

import java.lang.reflect.Type;

/** Gson shorthands. */
public final class OooO0o_2 {
    private OooO0o_2() {
    }

    public static <T> T OooO00o(String json, Type type) {
        return GsonUtils.fromJson(json, type);
    }

    public static String OooO0OO(Object object) {
        return GsonUtils.toJson(object);
    }
}
