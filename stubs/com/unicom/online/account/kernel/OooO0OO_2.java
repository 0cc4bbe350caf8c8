// Stand-in for the Unicom online-auth SDK (com.unicom.online.account.kernel, not served;
// obfuscated names as the app uses them). Unicom one-key sign-in is unavailable here.
// Debug log of the SDK.
package com.unicom.online.account.kernel;

import android.util.Log;

public final class OooO0OO_2 {
    private OooO0OO_2() {
    }

    public static void OooO00o(int level, String msg) {
        Log.d("UniAccount", msg);
    }

    public static void OooO0O0(String msg) {
        Log.d("UniAccount", msg);
    }
}
