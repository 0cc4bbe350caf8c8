package app.ui.web;

import app.feedback.listener.RoutingWebViewClient;
import app.feedback.listener.WebChromeClientWrapper;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.ref.WeakReference;
import java.util.LinkedList;

/**
 * Web view base of the app's pages (customer service). It installs the shared routing clients
 * (kind 4) itself; clients set from outside are kept in externalClient and chromeClient, which
 * the routing clients hand each callback on to.
 */
public class BaseWebView extends WebView {
    public WebViewClient externalClient;
    public WebChromeClient chromeClient;
    /** Time of the last load error, in ms. */
    public long errorTime;
    /** Hosts pages may load from; empty allows every host. */
    public final LinkedList<String> allowedHosts = new LinkedList<>();
    public WeakReference<Activity> activityRef;
    public boolean geoAllowed;
    public ValueCallback filePathCallback;
    public ValueCallback fileUploadCallback;
    public String mimeType = "*/*";
    public int fileChooserRequestCode = 51426;

    public BaseWebView(Context context) {
        this(context, null);
    }

    public BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (context instanceof Activity) {
            activityRef = new WeakReference<>((Activity) context);
        }
        super.setWebViewClient(new RoutingWebViewClient(this, 4));
        super.setWebChromeClient(new WebChromeClientWrapper(this, 4));
    }

    @Override
    public void setWebViewClient(WebViewClient client) {
        externalClient = client;
    }

    @Override
    public void setWebChromeClient(WebChromeClient client) {
        chromeClient = client;
    }

    public String getFileUploadPromptLabel() {
        return "选择文件";
    }
}
