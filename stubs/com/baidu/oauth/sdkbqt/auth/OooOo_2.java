// Stand-in for the Baidu OAuth SDK (com.baidu.oauth.sdkbqt, not served; obfuscated names as the app uses them).
// The SDK's sign-in web view, with the fields its web clients read. The app never creates one.
package com.baidu.oauth.sdkbqt.auth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.WebView;
import android.widget.ProgressBar;

import java.util.HashMap;

import oauth.OauthListener;
import oauthdialog.DialogHolder;
import oauthlogin.LoginListenerHolder;

public class OooOo_2 extends WebView {
    public static int OooOo;

    public DialogHolder OooO;
    public final HashMap<String, OooO_2> OooO0oo = new HashMap<>();
    public View OooOO0O;
    public boolean OooOOO;
    public ProgressBar OooOOOo;
    public final Handler OooOOo = new Handler(Looper.getMainLooper());
    public long OooOOo0 = 15000L;
    public final OooOo00_2 OooOOoo = new OooOo00_2(this);
    public OauthListener OooOo0;
    public LoginListenerHolder OooOo0O;
    public JsPromptResult OooOo0o;

    public OooOo_2(Context context) {
        super(context);
    }

    // Closes the sign-in page.
    public void OooOO0O() {
        stopLoading();
    }

    // Cancels the sign-in.
    public void OooOO0() {
        stopLoading();
    }
}
