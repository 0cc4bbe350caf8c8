// Stand-in for the Baidu OAuth SDK (com.baidu.oauth.sdkbqt, not served; obfuscated names as the app uses them).
// A JavaScript action registered on the auth web view: OooO00o the action kind, OooO0O0 the view.
package com.baidu.oauth.sdkbqt.auth;

public final class OooO_2 {
    public int OooO00o;
    public OooOo_2 OooO0O0;
}
