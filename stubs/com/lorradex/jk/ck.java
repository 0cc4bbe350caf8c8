// Stand-in for the ad SDK's logger (com.lorradex.jk.ck).
package com.lorradex.jk;

import android.util.Log;

public final class ck {
    private ck() {
    }

    public static void v(String message) {
        Log.w("AdSdk", String.valueOf(message));
    }

    public static void v(String tag, String message, Throwable t) {
        Log.w(tag, String.valueOf(message), t);
    }
}
