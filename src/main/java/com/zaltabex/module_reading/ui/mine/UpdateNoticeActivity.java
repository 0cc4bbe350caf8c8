/*
 * Shows an update notice page in a web view inside the activity_privacy_web layout. onCreate reads
 * the title, the link-handling flag and the notice URL from the launching intent, then builds the
 * ArticleWebView and stores it in the webView field. onBackPressed uses that field to step back
 * through web history before leaving the screen, and onDestroy destroys the view and clears the
 * field.
 */
package com.zaltabex.module_reading.ui.mine;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zaltabex.libbasecoreui.widget.MyActionBar;
import com.dorvero.ph.R;

import app.base.BaseActivity;

import app.ui.ArticleWebView;

/**
 * 应用内公告，与隐私协议相同，使用 {@link ArticleWebView} 加载公告页面。
 */
@StabilityInferred(parameters = 0)
public final class UpdateNoticeActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    public ArticleWebView webView;

    @Override
    public final void onBackPressed() {
        // webView is still null if onCreate has not stored it yet and is null again after
        // onDestroy, so the check covers both cases.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_web);

        MyActionBar myActionBar = findViewById(R.id.myActionBar);
        String title = getIntent().getStringExtra("title");
        // A missing title extra falls back to the built-in default heading.
        if (title == null) title = "更新公告";
        myActionBar.setTitle(title);

        LinearLayout richTextSV = findViewById(R.id.richTextSV);

        ArticleWebView wb = new ArticleWebView(this);
        // When the intent has no open_links_in_browser extra, the value passed is true.
        wb.setThirdLinkToBrowser(getIntent().getBooleanExtra("open_links_in_browser", true));
        wb.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        String url = getIntent().getStringExtra("update_notice_url");
        // The notice URL is required; without it onCreate throws IllegalArgumentException and the
        // screen never shows.
        if (url == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        wb.loadUrl(url);
        this.webView = wb;
        // Clears the container first so the new web view ends up as its only child.
        richTextSV.removeAllViews();
        richTextSV.addView(this.webView);
    }

    @Override
    public final void onDestroy() {
        ArticleWebView articleWebView = this.webView;
        if (articleWebView != null) {
            articleWebView.destroy();
        }
        this.webView = null;
        super.onDestroy();
    }
}
