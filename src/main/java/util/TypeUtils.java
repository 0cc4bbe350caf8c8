package util;

import app.util.ReadingUtilsKt;

/**
 * The value helpers of the Baidu adapter (ExpressAdResult): the same as the app's ReadingUtilsKt,
 * which its other adapter classes use.
 */
public final class TypeUtils {
    private TypeUtils() {
    }

    /** The value as the class, else the fallback (see ReadingUtilsKt.unwrapIfInstance). */
    public static Object unwrapIfInstance(Object value, Class type, Object fallback) {
        return ReadingUtilsKt.unwrapIfInstance(value, type, fallback);
    }

    /** The empty value of the type the SDK asked for (0, false or null). */
    public static Object defaultValue(Class type) {
        return ReadingUtilsKt.defaultValueFor(type);
    }
}
