/*
 * Shows an agreement or privacy page in a WebView. start() maps an AgreementType to a fixed title
 * and a URL read from AppConfig, then puts type, title and url into the intent. onCreate reads the
 * title and url back, builds the WebView in code and places it in the layout's container. The
 * webView field is shared by onBackPressed, which walks back through the page history, and by
 * onDestroy, which destroys the WebView.
 */
package com.zaltabex.libbasecoreui.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.zaltabex.libbasecoreui.widget.MyActionBar;
import com.dorvero.ph.R;

import app.base.BaseActivity;
import app.config.AgreementType;
import app.config.AppConfig;

/**
 * Agreement / privacy web page: shows the "url" extra in a WebView under the "title" extra. The
 * "type" extra (an {@link AgreementType} name) marks agreement pages for ProtocolPageLifecycleCallbacks.
 */
public class PrivacyWebActivity extends BaseActivity {

    public WebView webView;

    /** Opens the page of one agreement, with its title and configured URL. */
    public static void start(Context context, AgreementType type) {
        String title;
        String url;
        switch (type) {
            case PRIVACY:
                title = "隐私政策";
                url = "https://" + AppConfig.privacyUrl + "agreement/privacy.html";
                break;
            case CHILDREN_PRIVACY:
                title = "儿童隐私政策";
                url = AppConfig.childrenPrivacyUrl;
                break;
            case USER_PROTOCOL:
                title = "用户协议";
                url = AppConfig.userAgreementUrl;
                break;
            case BUY_PROTOCOL:
                title = "买断协议";
                url = AppConfig.buyProtocolUrl;
                break;
            default:
                title = "订阅协议";
                url = AppConfig.subscribeUrl;
                break;
        }
        Intent intent = new Intent(context, PrivacyWebActivity.class);
        // The type travels as the enum's name string, not as the enum itself.
        intent.putExtra("type", type.name());
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_web);
        MyActionBar myActionBar = findViewById(R.id.myActionBar);
        String title = getIntent().getStringExtra("title");
        // A missing title extra leaves an empty title rather than null.
        myActionBar.setTitle(title != null ? title : "");

        WebView wb = new WebView(this);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing the
        // URL to another app.
        wb.setWebViewClient(new WebViewClient());
        // LinearLayout params match the richTextSV container: full width, height following the
        // content.
        wb.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        String url = getIntent().getStringExtra("url");
        // A null or empty url leaves the WebView blank; nothing is loaded.
        if (url != null && url.length() != 0) {
            wb.loadUrl(url);
        }
        this.webView = wb;
        LinearLayout richTextSV = findViewById(R.id.richTextSV);
        // Clears whatever the layout placed in the container, so the WebView is its only child.
        richTextSV.removeAllViews();
        richTextSV.addView(wb);
    }

    /** Back steps through the page history before closing. */
    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            // The WebView is destroyed before super.onDestroy, and the field is then nulled so a
            // later back press takes the plain super path.
            webView.destroy();
        }
        this.webView = null;
        super.onDestroy();
    }
}
