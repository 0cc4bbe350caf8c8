package com.blankj.utilcode.util;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.List;
import java.util.UUID;
import java.util.zip.GZIPInputStream;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

/**
 * Helpers the app calls under one name: Result failure/throw, rounding, Json builder, list copy,
 * gzip, file delete, device id (Android id, stored KEY_UDID) and ROM detection with its name lists.
 */
public final class OooO0O0_2 {
    /** Cached unique device id (stored under KEY_UDID). */
    public static volatile String OooO00o;

    // ROM names, matched against brand and manufacturer.
    public static final String[] OooO0OO = {"huawei"};
    public static final String[] OooO0Oo = {"vivo"};
    public static final String[] OooO0o0 = {"xiaomi"};
    public static final String[] OooO0o = {"oppo"};
    public static final String[] OooO0oO_2 = {"leeco", "letv"};
    public static final String[] OooO0oo = {"360", "qiku"};
    public static final String[] OooO = {"zte"};
    public static final String[] OooOO0 = {"oneplus"};
    public static final String[] OooOO0O = {"nubia"};
    public static final String[] OooOO0o = {"coolpad", "yulong"};
    public static final String[] OooOOO0 = {"lg", "lge"};
    public static final String[] OooOOO = {"google"};
    public static final String[] OooOOOO = {"samsung"};
    public static final String[] OooOOOo = {"meizu"};
    public static final String[] OooOOo0 = {"lenovo"};
    public static final String[] OooOOo = {"smartisan", "deltainno"};
    public static final String[] OooOOoo = {"htc"};
    public static final String[] OooOo00 = {"sony"};
    public static final String[] OooOo0 = {"gionee", "amigo"};
    public static final String[] OooOo0O = {"motorola"};

    private OooO0O0_2() {
    }

    /** Json built with the given settings. */
    public static Json OooO00o(Function1 builderAction) {
        return JsonKt.Json(Json.Default, builderAction);
    }

    public static List OooO0OO(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static boolean OooO0Oo(String path) {
        return FileUtils.delete(path);
    }

    /** Gunzips the bytes. */
    public static byte[] OooO0o0(byte[] data) throws IOException {
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(data))) {
            return ByteStreamsKt.readBytes(in);
        }
    }

    /** Result value holding the exception. */
    public static Object OooO0oo(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static String OooOO0O(String format) {
        return StringUtils.format(format);
    }

    public static String OooOO0O(String format, Object[] args) {
        return StringUtils.format(format, args);
    }

    public static String OooOO0o() {
        return DeviceUtils.getAndroidID();
    }

    /** A system property (e.g. ro.build.version.emui), else the lowercased Build.DISPLAY, else "unknown". */
    public static String OooOOOo(String propertyName) {
        String ret = "";
        if (!StringUtils.isEmpty(propertyName)) {
            try {
                Class<?> c = Class.forName("android.os.SystemProperties");
                ret = (String) c.getMethod("get", String.class, String.class).invoke(c, propertyName, "");
            } catch (Exception ignored) {
                ret = "";
            }
        }
        if (StringUtils.isEmpty(ret) || ret.equals("unknown")) {
            String display = android.os.Build.DISPLAY;
            if (!StringUtils.isEmpty(display)) {
                ret = display.toLowerCase();
            }
        }
        return StringUtils.isEmpty(ret) ? "unknown" : ret;
    }

    public static int OooOo(float value) {
        return MathKt.roundToInt(value);
    }

    /** True when brand or manufacturer contains one of the names. */
    public static boolean OooOo00(String brand, String manufacturer, String[] names) {
        for (String name : names) {
            if (brand.contains(name) || manufacturer.contains(name)) {
                return true;
            }
        }
        return false;
    }

    public static int OooOo0o(double value) {
        return MathKt.roundToInt(value);
    }

    /** Makes the device id from prefix and id, caches it and stores it under KEY_UDID. */
    public static String OooOoO(String prefix, String id) {
        String uuid = id.equals("") ? UUID.randomUUID().toString() : UUID.nameUUIDFromBytes(id.getBytes()).toString();
        OooO00o = prefix + uuid.replace("-", "");
        o00000O0_2.OooO0O0().OooO00o.edit().putString("KEY_UDID", OooO00o).apply();
        return OooO00o;
    }

    public static long OooOoO0(double value) {
        return MathKt.roundToLong(value);
    }

    public static void OooOoOO(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
