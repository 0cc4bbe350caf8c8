// Stand-in for the Unicom online-auth SDK (com.unicom.online.account.kernel, not served;
// obfuscated names as the app uses them). Unicom one-key sign-in is unavailable here.
// Shared executor of the SDK.
package com.unicom.online.account.kernel;

import java.util.concurrent.ExecutorService;

public final class OooO0O0_2 {
    public static ExecutorService OooO00o;

    private OooO0O0_2() {
    }
}
