package logging;

import android.util.Log;

/** Log output for the Baidu ad adapters: one-argument calls use a fixed tag, the others name their tag. */
public final class AdLogger {
    private static final String TAG = "TTMediationSDK";

    private AdLogger() {
    }

    public static void log(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void logTag(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void logTagged(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
