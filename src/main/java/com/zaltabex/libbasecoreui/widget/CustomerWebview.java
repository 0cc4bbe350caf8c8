/*
 * A web view that adds a thin blue progress bar to itself, turns on JavaScript, stops pages loaded
 * from file URLs from reaching other origins or files, and hands chrome events to a wrapper client
 * that is given this view. It also has private helpers that build a photo-permission tips dialog
 * and pick the media permissions to ask for by SDK level.
 */
package com.zaltabex.libbasecoreui.widget;

import app.feedback.listener.WebChromeClientWrapper;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import dialog.CommonTipsDialog;

import app.ui.ProgressBarView;

import app.ui.web.BaseWebView;

public class CustomerWebview extends BaseWebView {
    public static final int DEFAULT_FLAG = 0;

    public final ProgressBarView progressBar = new ProgressBarView(getContext());

    public CustomerWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converts 4dp to pixels, rounded to the nearest value: at density 2.75, 4 * 2.75 + 0.5 =
        // 11.5, which truncates to 11 px.
        int height = (int) (4.0F * getContext().getResources().getDisplayMetrics().density + 0.5F);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        progressBar.setLayoutParams(layoutParams);
        progressBar.setColor(Color.BLUE);
        progressBar.setProgress(10);
        addView(progressBar);
        WebSettings mWebSettings = getSettings();
        // These two settings only limit what file-URL pages may reach; JavaScript itself is
        // enabled two lines below.
        mWebSettings.setAllowUniversalAccessFromFileURLs(false);
        mWebSettings.setAllowFileAccessFromFileURLs(false);
        mWebSettings.setJavaScriptEnabled(true);
        setWebChromeClient(new WebChromeClientWrapper(this));
    }

    private CommonTipsDialog getConfirmDialog() {
        // Builds a new dialog on each call, with the message and the two button labels passed in
        // directly.
        return new CommonTipsDialog(getContext(), "图片选取需要申请相册权限才能使用", "以后再说", "同意");
    }

    private String[] getPermissionArray() {
        String[] permissionArray;
        // API 33 and above use the separate image and video read permissions; older levels put
        // READ_EXTERNAL_STORAGE in both slots, so the array has two entries on either path.
        if (Build.VERSION.SDK_INT >= 33) {
            permissionArray = new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"};
        } else {
            permissionArray = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
        }
        return permissionArray;
    }
}
