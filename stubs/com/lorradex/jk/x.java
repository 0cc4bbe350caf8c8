// Stand-in for the ad SDK's main-thread handler holder (com.lorradex.jk.x).
package com.lorradex.jk;

import android.os.Handler;
import android.os.Looper;

public final class x {
    private static Handler handler;

    private x() {
    }

    /** The handler of the main thread. */
    public static synchronized Handler tc() {
        if (handler == null) handler = new Handler(Looper.getMainLooper());
        return handler;
    }
}
