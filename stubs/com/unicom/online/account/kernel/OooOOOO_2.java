// Stand-in for the Unicom online-auth SDK (com.unicom.online.account.kernel, not served;
// obfuscated names as the app uses them). Unicom one-key sign-in is unavailable here.
// SDK settings and Base64 helpers: OooOOO the APN name, OooOOO0 the response key, OooO0o the
// decode path. No key is set here.
package com.unicom.online.account.kernel;

import android.util.Base64;

public final class OooOOOO_2 {
    public static String OooOOO = "";
    public static String OooOOO0 = "";
    public static boolean OooO0o;

    private OooOOOO_2() {
    }

    public static byte[] OooO(String text) {
        return Base64.decode(text, Base64.NO_WRAP);
    }

    public static String OooO0o0(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
