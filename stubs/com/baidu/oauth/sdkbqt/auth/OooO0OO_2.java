// Stand-in for the Baidu OAuth SDK (com.baidu.oauth.sdkbqt, not served; obfuscated names as the app uses them).
// SDK settings singleton: OooO00o the context, OooO0OO the redirect address. Nothing fills them
// here, since Baidu sign-in is unavailable.
package com.baidu.oauth.sdkbqt.auth;

import android.content.Context;

public final class OooO0OO_2 {
    private static final OooO0OO_2 INSTANCE = new OooO0OO_2();

    public Context OooO00o;
    public String OooO0OO = "";

    public static OooO0OO_2 OooO00o() {
        return INSTANCE;
    }
}
