// Stand-in for the ad SDK's logger (com.lorradex.xn.lf): writes to android.util.Log.
package com.lorradex.xn;

import android.util.Log;

public final class lf {
    private lf() {
    }

    public static void v(Throwable t) {
        Log.w("AdSdk", t);
    }

    public static void c(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void s(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
