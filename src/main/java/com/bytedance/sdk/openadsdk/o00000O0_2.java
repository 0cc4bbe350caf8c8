package com.bytedance.sdk.openadsdk;

import android.app.Application;

/**
 * Holds the application that o00000O_2.o000oOoO falls back to when it is given no context.
 */
public final class o00000O0_2 {
    public static volatile Application OooO00o;
}
