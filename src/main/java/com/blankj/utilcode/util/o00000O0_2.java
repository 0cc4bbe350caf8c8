/*
 * Lazily builds one shared holder of the app-private "Utils" preference store, and forwards the
 * activity-alive, blank-text and main-thread-run checks to the library utilities.
 */
package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/** Shared bits: the utils preference store, activity alive check, blank check, main-thread run. */
public final class o00000O0_2 {
    /**
     * Volatile, so a thread that reads a non-null holder also sees the preferences set in its
     * constructor.
     */
    private static volatile o00000O0_2 utils;

    /** The "Utils" preferences (where KEY_UDID is kept). */
    public final SharedPreferences OooO00o;

    private o00000O0_2(SharedPreferences preferences) {
        this.OooO00o = preferences;
    }

    /**
     * Double-checked locking: the second null test inside the lock stops two threads that both
     * passed the first test from each building a holder.
     */
    public static o00000O0_2 OooO0O0() {
        if (utils == null) {
            synchronized (o00000O0_2.class) {
                if (utils == null) {
                    utils = new o00000O0_2(Utils.getApp().getSharedPreferences("Utils", Context.MODE_PRIVATE));
                }
            }
        }
        return utils;
    }

    public static boolean OooO0OO(Activity activity) {
        return ActivityUtils.isActivityAlive(activity);
    }

    public static boolean OooO0Oo(String s) {
        return StringUtils.isSpace(s);
    }

    public static void OooO0o0(Runnable runnable) {
        ThreadUtils.runOnUiThread(runnable);
    }
}
