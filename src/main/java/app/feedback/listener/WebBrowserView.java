/*
 * Builds a vertical browser panel in code: a title bar with back and refresh buttons, a thin
 * progress bar, and a WebView that fills the rest. The constructor sets the WebView's user agent
 * and settings from ConfigManager flags. It can also attach a script bridge that holds weak
 * references to the activity, WebView and banner state. Callers then install proxies through the
 * setters, which swap in wrapper clients bound to this view. Pages load through loadUrl, and
 * releaseWebView tears the WebView down at the end.
 */
package app.feedback.listener;

import app.info.ConfigManager;

import app.network.ChinaMobileBridge;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.o00000O_2;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;

import app.intent.BannerState;

public final class WebBrowserView extends LinearLayout {

    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread; being static,
     * one handler serves every instance.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final ImageView backButton;
    public HueSliderRow webEventProxy;
    /**
     * Assigned together with the WebViewClient wrapper in setWebClientProxy; a null value also
     * clears the client on the WebView.
     */
    public WebClientProxy webClientProxy;
    /**
     * Assigned together with the chrome client wrapper in setChromeProxy; a null value also clears
     * the chrome client.
     */
    public FragmentMineBinding chromeProxy;
    public final ImageView refreshButton;
    public final ProgressBar progressbar;
    /**
     * Only its showTitleBar flag is read here, once, during construction.
     */
    public final BrowserConfig config;
    public final WebView webView;
    public final TextView title;
    /**
     * Captured at construction and used by dpToPx for every size and padding in the layout.
     */
    public final float density;

    public WebBrowserView(Activity activity, BannerState bannerState, BrowserConfig config) {
        super(activity, null);
        // The same dispatcher instance is registered on both the back and the refresh button.
        ClickDispatcher dispatcher = new ClickDispatcher(this, 0);

        this.config = config;
        // Must be assigned before the first dpToPx call below; otherwise density is still 0 and
        // every padding and size computes to 0 px.
        this.density = activity.getResources().getDisplayMetrics().density;

        setOrientation(VERTICAL);
        final LinearLayout titleBar = new LinearLayout(activity);
        titleBar.setBackgroundColor(0xF2FFFFFF);
        titleBar.setOrientation(HORIZONTAL);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        // GONE rather than INVISIBLE, so a hidden bar takes no space and the progress bar sits at
        // the top.
        titleBar.setVisibility(config.showTitleBar ? VISIBLE : GONE);

        backButton = new ImageView(activity);
        backButton.setOnClickListener(dispatcher);
        backButton.setScaleType(ImageView.ScaleType.CENTER);
        backButton.setImageDrawable(o00000O_2.OooO0o0(activity, "iVBORw0KGgoAAAANSUhEUgAAAEgAAABIBAMAAACnw650AAAAFVBMVEUAAAARjusRkOkQjuoRkeoRj+oQjunya570AAAABnRSTlMAinWeSkk7CjRNAAAAZElEQVRIx+3MOw6AIBQF0YsrMDGx1obaLeGH/S9BQgkJ82rypp4ceTN1ilvyKizmZIAyU7FML0JVYig55BBAfQ2EU4V4CpZJ+2AiSj11C6rUoTannBpRn4W6xNQjLBSI2+TN0w/+3HT2wPClrQAAAABJRU5ErkJggg=="));
        backButton.setPadding(dpToPx(12), 0, dpToPx(12), 0);
        // In these layout params, -2 is WRAP_CONTENT and -1 is MATCH_PARENT.
        titleBar.addView(backButton, new LinearLayout.LayoutParams(-2, -2));

        View divider = new View(activity);
        divider.setBackgroundColor(0xFFD9D9D9);
        // A 1 dp wide, 25 dp tall vertical rule separating the back button from the title.
        titleBar.addView(divider, new LinearLayout.LayoutParams(dpToPx(1), dpToPx(25)));

        title = new TextView(activity);
        title.setTextColor(0xFF111111);
        title.setTextSize(17f);
        title.setMaxLines(1);
        title.setEllipsize(TextUtils.TruncateAt.END);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(-1, -2);
        titleParams.setMargins(dpToPx(17), 0, 0, 0);
        // Weight 1 lets the title take the width left over by the back button, divider and refresh
        // button; long titles end in an ellipsis on one line.
        titleParams.weight = 1f;
        titleBar.addView(title, titleParams);

        refreshButton = new ImageView(activity);
        refreshButton.setOnClickListener(dispatcher);
        refreshButton.setScaleType(ImageView.ScaleType.CENTER);
        refreshButton.setImageDrawable(o00000O_2.OooO0o0(activity, "iVBORw0KGgoAAAANSUhEUgAAAEgAAABICAMAAABiM0N1AAAAmVBMVEUAAAARj+oQjuoRkOsVk/AQj+oRjuoQj+oQj+oSkO3///8Rj+kRj+oQkOsTk+whm/8Qj+oRj+oQj+oSkus2p/8QjuoQj+oQj+oQj+oQj+oRj+oTkuwRj+oQj+oRj+oRj+oSkOsSkO0ZlfMbk+8XnPgQj+oRj+oQj+oQj+sSj+sRkOoSkescqv8Rj+oQj+oSj+sXku4Rj+kQjuoQjumXGBCVAAAAMnRSTlMAxPtPF8ry7CoB9npbGwe6lm0wBODazb1+aSejm5GEYjcTDwvls6uJc0g/CdWfRCF20AXrk5QAAAJqSURBVFjD7ZfXmpswEIUFphmDCxi3talurGvm/R8uYSDe5FNBwlzsxf6XmvFBmiaZ/PCdWDk9CWn61OhHCMAaXfoRAth7wx6EkMXnWyrho4yg4bDpquI8Jy78Q7eoj9cmUFijsaLM0JsD9CD0uQAa9aNdPuCFvbA7B9t/Becap8Pu6Q/2jcyH81VHc/WCHDQZXwbvtUhQ61iDlqadncU6Rp31yGkZIzOAu7AjtPpYGREzq/pY5DRFHS1siyO6HfkOKTrMjdb2qevV4zosK7MbkFY2LmYk55hL6juCIFWMOI2KGzblmho3b18EIbxL1hs6r5m2Q2WaEElwS3NW4xh6ZZJuzTtUsBKT4G0h35s4y1mNgkNoS6TZ8SKBXTZQGBNYdPTozXGYKoyLAmOasttjThT4xT6Ch+2qIjRhV9Ja3NC87Kyo5We1vCNEMW1T+j1VLZ9UhE54Q1DL52r5piJ0YxdegvWlHOwTu76uKkJX+MOTHno4YFSEbHYdhViojsLrCTg/MKnhKWaEYzvkZFM8aOkPH7iTSvoFZKD7jGEJbarkRaxQyOeWvGVIbsji152jK7TbDgRzcIuz7SGj89BFU8d30TqWeDtrILxyTkD1IXfvmHseuU3lVHDz607bw0f3xDqejm5ncd0j8VDwfoibRy8RcgTkWHBvocbDbMlJsQAkGnAOHwGy90kLmQY1Wkob07/GaCNRIzdoWK7/+6y/XkLDJCcynOGFuUrKIMuCMonNr9VpSOQoIxBgJ0SacGbzZNy4ICrkscvU2fpElYz+U3sd+aQThjfVmjNa5i15kLcojM3Gz8kP34jf4VaV3X55gNEAAAAASUVORK5CYII="));
        refreshButton.setPadding(dpToPx(12), 0, dpToPx(12), 0);
        titleBar.addView(refreshButton, new LinearLayout.LayoutParams(-2, -2));

        // The bar's height is fixed at 48 dp, e.g. 144 px at density 3.0.
        addView(titleBar, new LinearLayout.LayoutParams(-1, dpToPx(48)));

        progressbar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
        progressbar.setProgressDrawable(activity.getResources().getDrawable(android.R.drawable.progress_horizontal));
        // With a max of 100, a progress value on the 0–100 scale can be set directly.
        progressbar.setMax(100);
        progressbar.setBackgroundColor(0xF2FFFFFF);
        addView(progressbar, new LinearLayout.LayoutParams(-1, dpToPx(2)));

        webView = new WebView(activity);
        webView.setVerticalScrollbarOverlay(true);

        // Extend the default user agent with OS version, device, locale and SDK info
        String userAgent = webView.getSettings().getUserAgentString();
        WebSettings webSettings = webView.getSettings();
        // Appends, in order, the Android release, two SDK-supplied values and the locale, e.g.
        // "<default UA> (Android 13;…;en_US;;…".
        StringBuilder uaSuffix = new StringBuilder().append(userAgent)
                .append(" (Android ").append(Build.VERSION.RELEASE)
                .append(";").append(com.bytedance.sdk.openadsdk.o000oOoO_2.OooOOo0())
                .append(";").append(activity.getResources().getConfiguration().locale.toString())
                .append(";;").append(com.bytedance.sdk.openadsdk.o000oOoO_2.OooOOoo(activity));
        Boolean chinaKey = ConfigManager.getInstance().isChinaKey;
        // A null flag counts as false, so the longer ending with the extra version token is used
        // unless isChinaKey is explicitly true.
        if (chinaKey == null || !chinaKey) {
            uaSuffix.append(";15.8.42)(sdk android)");
        } else {
            uaSuffix.append(")(sdk android)");
        }
        webSettings.setUserAgentString(uaSuffix.toString());

        WebSettings ws = webView.getSettings();
        // Script windows and automatic pop-ups are allowed, while file, content and cross-origin
        // file-URL access are turned off.
        ws.setRenderPriority(WebSettings.RenderPriority.HIGH);
        ws.setSupportMultipleWindows(true);
        ws.setUseWideViewPort(true);
        ws.setAllowFileAccess(false);
        ws.setTextSize(WebSettings.TextSize.NORMAL);
        ws.setAllowFileAccessFromFileURLs(false);
        ws.setAllowUniversalAccessFromFileURLs(false);
        ws.setJavaScriptEnabled(true);
        ws.setSavePassword(false);
        ws.setJavaScriptCanOpenWindowsAutomatically(true);
        // LOAD_CACHE_ELSE_NETWORK serves any cached copy even if it is stale, and fetches from the
        // network only when nothing is cached.
        ws.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        ws.setDomStorageEnabled(true);
        ws.setAllowContentAccess(false);
        webView.setVerticalScrollbarOverlay(true);

        ConfigManager cm = ConfigManager.getInstance();
        // The flag is reported before it is checked, so the report goes out whether or not the
        // bridge is attached; a null flag is reported as the string "null".
        ConfigManager.reportConfigValue(bannerState, "enable_china_mobile_bridge_mode", String.valueOf(cm.isChinaMobileBridgeModeKey));
        Boolean bridgeKey = cm.isChinaMobileBridgeModeKey;
        // Only an explicit true attaches the bridge; null and false both skip it.
        if (bridgeKey != null && bridgeKey) {
            ChinaMobileBridge bridge = new ChinaMobileBridge();
            bridge.activityRef = null;
            bridge.webViewRef = null;
            bridge.bannerStateRef = null;
            bridge.state = "0";
            // Weak references let the activity, WebView and banner state be collected even while
            // page script still reaches the bridge.
            bridge.activityRef = new WeakReference<>(activity);
            bridge.webViewRef = new WeakReference<>(webView);
            bridge.bannerStateRef = new WeakReference<>(bannerState);
            webView.addJavascriptInterface(bridge, "AlipayChinaMobileBridge");
        }

        // Downloads the page starts are handed to an ExternalDownloadListener built from the
        // activity.
        webView.setDownloadListener(new ExternalDownloadListener(activity));

        // Remove interfaces that some system WebViews expose to page scripts
        try {
            webView.removeJavascriptInterface("searchBoxJavaBridge_");
            webView.removeJavascriptInterface("accessibility");
            webView.removeJavascriptInterface("accessibilityTraversal");
        } catch (Exception ignored) {
            // Reached only if the direct calls throw; any failure here is swallowed, so
            // construction always continues.
            try {
                Method remover = webView.getClass().getMethod("removeJavascriptInterface");
                if (remover != null) {
                    remover.invoke(webView, "searchBoxJavaBridge_");
                    remover.invoke(webView, "accessibility");
                    remover.invoke(webView, "accessibilityTraversal");
                }
            } catch (Throwable ignored2) {
            }
        }

        if (webView != null) {
            try {
                // resumeTimers acts on all WebViews in the process, so this undoes any pauseTimers
                // made elsewhere.
                webView.resumeTimers();
            } catch (Throwable ignored) {
            }
        }

        // Added last with MATCH_PARENT height, so it fills the space left under the title bar and
        // progress bar.
        addView(webView, new LinearLayout.LayoutParams(-1, -1));
    }

    /**
     * Truncates toward zero, e.g. 12 dp at density 2.75 gives 33 px, and 1 dp at 0.75 gives 0 px.
     */
    public final int dpToPx(int dp) {
        return (int) (dp * density);
    }

    /**
     * Resumes the process-wide WebView timers after starting the load, so the page's scripts can
     * run even if timers were paused.
     */
    public final void loadUrl(String url) {
        webView.loadUrl(url);
        if (webView != null) {
            try {
                webView.resumeTimers();
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Detaches everything and clears both clients before destroy, so no further callbacks reach
     * the wrappers; the view must not be used after this.
     */
    public final void releaseWebView() {
        removeAllViews();
        webView.removeAllViews();
        webView.setWebViewClient(null);
        webView.setWebChromeClient(null);
        webView.destroy();
    }

    public ImageView getBackButton() { return backButton; }
    public ProgressBar getProgressbar() { return progressbar; }
    public ImageView getRefreshButton() { return refreshButton; }
    public TextView getTitle() { return title; }
    public String getUrl() { return webView.getUrl(); }
    public WebView getWebView() { return webView; }

    /**
     * A wrapper bound to this view is installed rather than the proxy itself.
     */
    public void setChromeProxy(FragmentMineBinding proxy) {
        this.chromeProxy = proxy;
        if (proxy == null) {
            webView.setWebChromeClient(null);
        } else {
            webView.setWebChromeClient(new WebChromeClientWrapper(this, 0));
        }
    }

    /**
     * Same pattern as setChromeProxy: a routing client bound to this view is installed, and null
     * removes the client.
     */
    public void setWebClientProxy(WebClientProxy proxy) {
        this.webClientProxy = proxy;
        if (proxy == null) {
            webView.setWebViewClient(null);
        } else {
            webView.setWebViewClient(new RoutingWebViewClient(this, 0));
        }
    }

    /**
     * Only stores the handler; unlike the other two setters, it installs nothing on the WebView.
     */
    public void setWebEventProxy(HueSliderRow handler) {
        this.webEventProxy = handler;
    }

}
