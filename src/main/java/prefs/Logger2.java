package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String values kept in a SharedPreferences file; a null file name means the app's default
 * preferences file. Callers catch any failure themselves.
 */
public final class Logger2 {
    private static SharedPreferences prefs(Context ctx, String name) {
        return ctx.getSharedPreferences(name == null ? ctx.getPackageName() + "_preferences" : name, Context.MODE_PRIVATE);
    }

    public static String getString(Context ctx, String name, String key, String defValue) {
        return prefs(ctx, name).getString(key, defValue);
    }

    public static void putString(Context ctx, String name, String key, String value) {
        prefs(ctx, name).edit().putString(key, value).apply();
    }
}
