/*
 * Sends log lines at debug, error and info level through LogUtils, passing the varargs contents on
 * unchanged.
 */
package com.blankj.utilcode.util;

/** Log shorthands. */
public final class OooOOO0_2 {
    private OooOOO0_2() {
    }

    public static void OooO00o(Object... contents) {
        LogUtils.d(contents);
    }

    public static void OooO0OO(Object... contents) {
        LogUtils.e(contents);
    }

    public static void OooO0oo(Object... contents) {
        LogUtils.i(contents);
    }
}
