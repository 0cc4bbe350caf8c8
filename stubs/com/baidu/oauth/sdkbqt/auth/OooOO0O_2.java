// Stand-in for the Baidu OAuth SDK (com.baidu.oauth.sdkbqt, not served; obfuscated names as the app uses them).
// Authorization request task: Baidu sign-in is unavailable, so execute sends nothing.
package com.baidu.oauth.sdkbqt.auth;

public final class OooOO0O_2 {
    public Object OooO00o;

    public void execute(String... urls) {
    }
}
