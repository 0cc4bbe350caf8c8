// Stand-in for the Baidu OAuth SDK (com.baidu.oauth.sdkbqt, not served; obfuscated names as the app uses them).
// Background job of a registered action; the stand-in has none to do.
package com.baidu.oauth.sdkbqt.auth;

public final class OooOO0_2 implements Runnable {
    public final OooO_2 OooO00o;
    public final int OooO0O0;

    public OooOO0_2(OooO_2 entry, int kind) {
        this.OooO00o = entry;
        this.OooO0O0 = kind;
    }

    @Override
    public void run() {
    }
}
