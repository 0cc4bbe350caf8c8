// Stand-in for the Unicom online-auth SDK (com.unicom.online.account.kernel, not served;
// obfuscated names as the app uses them). Unicom one-key sign-in is unavailable here.
// Debug log of the SDK.
package com.unicom.online.account.kernel;

import android.util.Log;

public final class AdCallbackHolder {
    private AdCallbackHolder() {
    }

    public static void log(String msg) {
        Log.d("UniAccount", msg);
    }
}
