package logging;

import android.util.Log;

/** Debug and error log output for the sign-in web view. */
public final class Logger {
    private static final String TAG = "Logger";

    private Logger() {
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void error(Throwable e) {
        Log.e(TAG, String.valueOf(e), e);
    }
}
