// Stand-in for the Baidu OAuth SDK (com.baidu.oauth.sdkbqt, not served; obfuscated names as the app uses them).
// Sign-in page; OooOOO0 marks a finished sign-in. Baidu sign-in is unavailable, so it closes.
package com.baidu.oauth.sdkbqt.view;

import android.app.Activity;
import android.os.Bundle;

public class WebViewActivity extends Activity {
    public boolean OooOOO0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
