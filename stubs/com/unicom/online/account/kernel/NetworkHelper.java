// Stand-in for the Unicom online-auth SDK (com.unicom.online.account.kernel, not served;
// obfuscated names as the app uses them). Unicom one-key sign-in is unavailable here.
// Request settings and transport: no Unicom gateway is reachable, so sendRequest answers with no
// response (the caller reports 410022).
package com.unicom.online.account.kernel;

import android.util.Base64;

import java.util.HashMap;

public final class NetworkHelper {
    public static String host = "";
    public static String authHost = "";
    public static String ip = "";
    public static boolean resolved;
    public static boolean useIpv6;
    public static boolean dualChannelMode;
    public static int networkMode;

    private NetworkHelper() {
    }

    public static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    public static String sendRequest(String url, HashMap<String, String> headers, Object network) {
        return null;
    }
}
