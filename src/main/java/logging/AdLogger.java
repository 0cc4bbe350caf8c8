package logging;

import android.util.Log;

/** Log output for the Baidu ad adapters: one-argument calls use a fixed tag, the others name their tag. */
public final class AdLogger {
    private static final String TAG = "TTMediationSDK";

    /** The SDK's debug switch from its init params (key 1). */
    public static boolean debug;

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

    public static void logDebug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void logInfo(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }
}
