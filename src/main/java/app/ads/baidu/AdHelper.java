/*
 * Static helpers shared by the Baidu ad classes. They filter values into code-keyed maps, check by
 * reflection whether an SDK object has a public bidding method, compare the SDK version string
 * with a minimum, convert dp to pixels, map action types, and turn an ad request's info into
 * RequestParameters. createConfig drives a CallBridge built on a callback through a fixed series
 * of reads and keeps five of the results in a Bounds. initState is the only mutable static field.
 */
package app.ads.baidu;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.mobads.sdk.api.AdSettings;
import com.baidu.mobads.sdk.api.BiddingListener;
import com.baidu.mobads.sdk.api.RequestParameters;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import logging.AdLogger;
import app.result.AdInfo;
import app.result.Bounds;
import app.result.CallBridge;

public abstract class AdHelper {
    public static final int NONE = 0;
    /** The Baidu SDK's init state, read by the ad objects; NONE until an init stores another. */
    public static int initState = NONE;

    static {
        // Code table that is built here but not stored anywhere
        HashMap<String, Integer> m = new HashMap<>();
        m.put("0", 0);
        m.put("0103010", 1);
        m.put("0103011", 1);
        m.put("0103012", 1);
        m.put("0103060", 2);
        m.put("0107001", 3);
        m.put("0107002", 3);
        m.put("0107003", 4);
        m.put("1020001", 5);
        m.put("1040001", 6);
        m.put("1040003", 7);
        m.put("3030002", 8);
    }


    /**
     * Puts non-empty strings, numbers and booleans under a positive key
     */
    public static void putIfValid(HashMap out, int key, Object val) {
        // A key of zero or below, or a null value, leaves the map untouched.
        if (key <= 0 || val == null) return;
        if (val instanceof String && TextUtils.isEmpty((String) val)) return;
        // Only put wanted types
        if (val instanceof String || val instanceof Number || val instanceof Boolean) {
            out.put(key, val);
        }
    }

    /**
     * Looks up a public method, inherited ones included, whose parameter types match paramTypes
     * exactly. A null object or an empty name gives false with no lookup, and a missing method is
     * logged before false is returned.
     */
    public static boolean hasMethod(Object obj, String name, Class... paramTypes) {
        if (obj == null || TextUtils.isEmpty(name)) return false;
        Class typeObj = obj.getClass();
        boolean pass = false;
        try {
            typeObj.getMethod(name, paramTypes);
            pass = true;
        } catch (NoSuchMethodException e) {
            AdLogger.log("-------" + "baidu_no_method" + " --------- " + e.getMessage());
        }
        return pass;
    }

    /**
     * Returns null for a null callback. Otherwise it wraps the callback in a CallBridge, calls
     * prepare before any read, then makes the bridge calls in a fixed order. Only five results are
     * kept: the first int as flags, the map as extras, and three later ints as width, height and
     * depth. The other results are discarded.
     */
    public static Bounds createConfig(Function callbackFn) {
        if (callbackFn == null) return null;
        CallBridge bridge = new CallBridge(callbackFn, 0);
        bridge.prepare();
        HashMap emptyExtras = new HashMap();
        int flags0 = bridge.callInt271024();

        Map rawExtras = bridge.callMap271034();
        // The map is copied into a new HashMap, and a null map becomes an empty one, so the Bounds
        // never holds null extras.
        HashMap extras2 = rawExtras != null ? new HashMap(rawExtras) : emptyExtras;

        bridge.callInt271023();
        bridge.callVoid271029();
        bridge.callVoid271030();
        bridge.callInt271031();

        bridge.callInt271025();
        bridge.callInt271026();
        int width = bridge.callInt271027();
        int height = bridge.callInt271032();
        int depth = bridge.callInt271033();
        bridge.callInt271022();
        bridge.callInt271028();

        Bounds cnf = new Bounds();
        cnf.flags = flags0;
        cnf.width = width;
        cnf.extras = extras2;
        cnf.height = height;
        cnf.depth = depth;
        return cnf;
    }

    /**
     * Compares the Baidu SDK version with the given one
     *
     * @param sdkVersion minimum version
     * @return whether the SDK version is at least this one
     */
    public static boolean isSdkVersionAtLeast(String sdkVersion) {
        String versionName = null;
        try {
            // If the SDK call throws, the version falls back to 0.0, which meets only minimums
            // that compare at or below zero, such as "0".
            versionName = AdSettings.getSDKVersion();
        } catch (Throwable err) {
            versionName = "0.0";
            err.printStackTrace();
        }
        // An empty string on either side counts as not met rather than being compared.
        return !TextUtils.isEmpty(versionName)
                && !TextUtils.isEmpty(sdkVersion) && compareVersions(versionName, sdkVersion) >= 0;
    }

    /**
     * Compares dot-separated parts as numbers from left to right and returns the first difference.
     * A missing part counts as 0, so 9.3 equals 9.3.0, and 9.3.1 is below 9.30 because 3 < 30.
     */
    private static int compareVersions(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            int c = Long.compare(versionPart(pa, i), versionPart(pb, i));
            if (c != 0) return c;
        }
        return 0;
    }

    private static long versionPart(String[] parts, int i) {
        if (i >= parts.length) return 0;
        // Keeps only the leading digits: a part such as 12beta becomes 12, and a part that starts
        // with a non-digit becomes empty and so reads as 0.
        String digits = parts[i].trim().replaceAll("\\D.*", "");
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }

    /**
     * DP to PX
     *
     * @param context context whose display density is used
     * @param value   DP value
     * @return PX
     */
    public static int dpToPx(Context context, float value) {
        // Adding 0.5 before the cast rounds non-negative values to the nearest pixel: at density
        // 2.75, 13 dp gives 35.75 + 0.5 = 36.25, stored as 36.
        return (int) (context.getResources().getDisplayMetrics().density * value + 0.5F);
    }

    /**
     * Maps the SDK's ad action type to the bridge's code
     */
    public static int mapAdActionType(int adnType) {
        // Only types 1 and 2 have codes (3 and 4); every other value gives -1.
        switch (adnType) {
            case 1:
                return 3;
            case 2:
                return 4;
        }
        return -1;
    }

    /**
     * Builds request parameters from the ad info
     */
    public static RequestParameters buildRequestParameters(AdInfo espmMap) {
        RequestParameters.Builder builder = new RequestParameters.Builder();

        // When the info already carries RequestParameters, each of its extras is copied into the
        // new builder. A throw during the copy is printed and ends the copy, so the builder keeps
        // only the extras added before it.
        if (espmMap.getRequestParams() instanceof RequestParameters) {
            RequestParameters pmr = (RequestParameters) espmMap.getRequestParams();
            if (pmr != null) {
                Map<String, String> vl = pmr.getExtras();
                if (vl != null) {
                    try {
                        for (Map.Entry<String, String> key : vl.entrySet()) {
                            if (key != null) {
                                builder.addExtra(key.getKey(), key.getValue());
                            }
                        }
                    } catch (Throwable err) {
                        err.printStackTrace();
                    }
                }
            }
        }

        // Non-positive sizes are treated as 0.
        int imageW = espmMap.getWidth();
        if (imageW > 0) {
            imageW = espmMap.getWidth();
        } else {
            imageW = 0;
        }
        int imageH = espmMap.getHeight();
        if (imageH > 0) {
            imageH = espmMap.getHeight();
        } else {
            imageH = 0;
        }
        // Size is set only when both sides are positive; for example, 600 by 0 sends no size at
        // all, not a width alone.
        if (imageW > 0 && imageH > 0) {
            builder.setWidth(imageW).setHeight(imageH);
        }

        return builder.build();
    }

    /**
     * True only when the object has a public biddingFail taking a LinkedHashMap and a
     * BiddingListener; a null object gives false.
     */
    public static boolean hasBiddingFail(Object origRoot) {
        return hasMethod(origRoot, "biddingFail", LinkedHashMap.class, BiddingListener.class);
    }

    /**
     * Same check as hasBiddingFail, for biddingSuccess.
     */
    public static boolean hasBiddingSuccess(Object origRoot) {
        return hasMethod(origRoot, "biddingSuccess", LinkedHashMap.class, BiddingListener.class);
    }
}
