package logging;

import android.content.Context;
import android.util.Log;

/** Log output for the ad adapters: one-argument calls use a fixed tag, the others name their tag. */
public final class Logger2 {
    private static final String TAG = "TTMediationSDK";
    // Set from the init params (key 1) by the GDT adapter's init call.
    public static boolean debugEnabled;

    private Logger2() {
    }

    public static void log(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void logMessage(String msg) {
        log(msg);
    }

    public static void logWithTag(String tag, String msg) {
        log(tag, msg);
    }

    public static void log(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void logTag(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void logDebug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    /** Keeps a value under key in the app's default preferences; the state argument is not needed for it. */
    public static void savePref(Context context, Object state, String key, String value) {
        if (context == null) {
            return;
        }
        context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE)
                .edit().putString(key, value).apply();
    }
}
