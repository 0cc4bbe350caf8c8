// Stand-in for the Baidu OAuth SDK (com.baidu.oauth.sdkbqt, not served; obfuscated names as the app uses them).
// Posted to the auth web view after a load error (1) or while offline (2): hides the loading view.
package com.baidu.oauth.sdkbqt.auth;

import android.view.View;

public final class Oooo0 implements Runnable {
    public final OooOo_2 OooO00o;
    public final int OooO0O0;

    public Oooo0(OooOo_2 webView, int kind) {
        this.OooO00o = webView;
        this.OooO0O0 = kind;
    }

    @Override
    public void run() {
        if (OooO00o.OooOO0O != null) {
            OooO00o.OooOO0O.setVisibility(View.INVISIBLE);
        }
    }
}
