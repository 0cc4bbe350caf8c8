// Stand-in for the Baidu OAuth SDK (com.baidu.oauth.sdkbqt, not served; obfuscated names as the app uses them).
// Page load timeout task: OooO is the address being loaded; on timeout loading stops.
package com.baidu.oauth.sdkbqt.auth;

public final class OooOo00_2 implements Runnable {
    public final OooOo_2 OooO00o;
    public String OooO;

    public OooOo00_2(OooOo_2 webView) {
        this.OooO00o = webView;
    }

    @Override
    public void run() {
        OooO00o.stopLoading();
    }
}
