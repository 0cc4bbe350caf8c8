package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.content.Intent;
import android.util.Log;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.IntentUtils;
import java.io.File;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.internal.OnUndeliveredElementKt;
import kotlinx.coroutines.internal.UndeliveredElementException;

/**
 * Helpers the app calls under one name: logs, blank checks, number clamps and ranges, status bar
 * colour and icons, saving and sharing a bitmap, text masking.
 */
public final class OooO0o_2 {
    /** Time of the last accepted click, in ms. */
    public static long OooO0oo;

    private OooO0o_2() {
    }

    public static void OooO0O0(String tag, String message) {
        Log.d(tag, message);
    }

    public static void OooO0OO(Throwable throwable) {
        Log.e("mspl", "", throwable);
    }

    /** True for null, empty or whitespace-only text. */
    public static boolean OooO0Oo(String s) {
        if (s == null) {
            return true;
        }
        for (int i = 0; i < s.length(); i++) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** The activity behind the context. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T OooO0oO(Context context) {
        return (T) ActivityUtils.getActivityByContext(context);
    }

    /** True when the text holds something other than whitespace. */
    public static boolean OooO0oo(String s) {
        return !OooO0Oo(s);
    }

    /** Lowercase hex of the bytes. */
    public static String OooOO0O(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(Character.forDigit((b >> 4) & 0xf, 16));
            sb.append(Character.forDigit(b & 0xf, 16));
        }
        return sb.toString();
    }

    /** Calls the undelivered-element handler; returns its failure, if any. */
    public static UndeliveredElementException OooOO0o(Function1 onUndeliveredElement, Object element,
            UndeliveredElementException undeliveredElementException) {
        return OnUndeliveredElementKt.callUndeliveredElementCatchingException(onUndeliveredElement, element,
                undeliveredElementException);
    }

    public static float OooOOO(float value, float minimum) {
        return RangesKt.coerceAtLeast(value, minimum);
    }

    public static long OooOOOO(long value, long minimum) {
        return RangesKt.coerceAtLeast(value, minimum);
    }

    public static Comparable OooOOOo(Comparable a, Comparable b) {
        return ComparisonsKt.maxOf(a, b);
    }

    public static long OooOOoo(long value, long maximum) {
        return RangesKt.coerceAtMost(value, maximum);
    }

    public static float OooOo0(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static int OooOo0O(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static long OooOo0o(long value, long minimum, long maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    /** The report content is sent as given. */
    public static String OooOoo(String content) {
        return content;
    }

    /** Masks the middle of the text, e.g. "13812345678" becomes "138****5678"; short text stays. */
    public static String OooOooO(String s) {
        if (s == null || s.length() < 8) {
            return s;
        }
        return s.substring(0, 3) + "****" + s.substring(s.length() - 4);
    }

    /** Shares the bitmap as a PNG written to the cache directory. */
    public static void Oooo0(Activity activity, Bitmap bitmap) {
        File file = new File(activity.getCacheDir(), "share_" + System.currentTimeMillis() + ".png");
        if (!ImageUtils.save(bitmap, file, Bitmap.CompressFormat.PNG)) {
            throw new IllegalStateException("save failed");
        }
        activity.startActivity(Intent.createChooser(IntentUtils.getShareImageIntent(file), null));
    }

    /** Saves the bitmap to the album as PNG; throws when that fails. */
    public static void Oooo000(Activity activity, Bitmap bitmap) {
        if (ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG) == null) {
            throw new IllegalStateException("save failed");
        }
    }

    public static void Oooo00O(Activity activity, int color) {
        BarUtils.setStatusBarColor(activity, color);
    }

    public static void Oooo00o(Activity activity, boolean isLightMode) {
        BarUtils.setStatusBarLightMode(activity, isLightMode);
    }

    public static IntRange Oooo0oO(int start, int endExclusive) {
        return RangesKt.until(start, endExclusive);
    }
}
