/*
 * A WebView that adds a thin progress bar as a child view, turns on JavaScript, DOM storage and
 * databases, and installs a chrome client and a routing client that both receive this view. The
 * setters only store flags and data in public fields, and nothing in this class reads them back.
 * openInBrowser is a static helper that hands a URL to any app able to view it.
 */
package app.ui;

import app.feedback.listener.RoutingWebViewClient;
import app.feedback.listener.WebChromeClientWrapper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

public final class ArticleWebView extends WebView {
    public static final int DEFAULT_MODE;

    public final Context context;
    public final ProgressBarView progressBar;

    public String data;
    public boolean isArticle;
    public boolean allLinkToBrowser;
    public boolean thirdLinkToBrowser;
    public boolean statusLightMode;

    static {
        DEFAULT_MODE = 0;
    }

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public ArticleWebView(Context context) {
        super(context, null, 0, 0);
        this.data = "";
        this.context = context;
        ProgressBarView myWebProgressBar = new ProgressBarView(context);
        // Converts 4 dp to pixels, rounded to nearest: at density 2.75, 11 + 0.5 truncates to 11
        // pixels.
        int height = (int) ((myWebProgressBar.getContext().getResources().getDisplayMetrics().density * 4) + 0.5f);
        // -1 is MATCH_PARENT, so the bar spans the full width.
        myWebProgressBar.setLayoutParams(new ViewGroup.LayoutParams(-1, height));
        myWebProgressBar.setColor(-16776961);
        // Starts at 10 percent so a short bar shows at once.
        myWebProgressBar.setProgress(10);
        this.progressBar = myWebProgressBar;
        addView(this.progressBar);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        // 2 is WebSettings.LOAD_NO_CACHE, so the HTTP cache is not used for loads.
        settings.setCacheMode(2);
        settings.setDomStorageEnabled(true);
        settings.setBlockNetworkImage(false);
        settings.setDatabaseEnabled(true);
        // Database files go to the app-private "db" directory; mode 0 is MODE_PRIVATE.
        settings.setDatabasePath(context.getApplicationContext().getDir("db", 0).getPath());
        setWebChromeClient(new WebChromeClientWrapper(this, 3));
        setWebViewClient(new RoutingWebViewClient(this, 2));
    }

    public final void setAllLinkToBrowser(boolean allLinkToBrowser) {
        this.allLinkToBrowser = allLinkToBrowser;
    }

    public final void setWebViewListener(WebViewListener viewListener) {
    }

    public final void setData(String str) {
        this.data = str;
    }

    public final void setIsArticle(boolean isArticle) {
        this.isArticle = isArticle;
    }

    public final void setStatusLightMode(boolean statusLightMode) {
        this.statusLightMode = statusLightMode;
    }

    public final void setThirdLinkToBrowser(boolean thirdLinkToBrowser) {
        this.thirdLinkToBrowser = thirdLinkToBrowser;
    }

    public final static void openInBrowser(Context context, String str) {
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setData(Uri.parse(str));
            // Wraps the VIEW intent in a chooser titled to ask for a browser. Any Throwable,
            // including one from startActivity when nothing can open the link, is caught and
            // handed to OooO0oo.
            context.startActivity(Intent.createChooser(intent, "请选择浏览器"));
        } catch (Throwable th) {
            com.blankj.utilcode.util.OooO0O0_2.OooO0oo(th);
        }
    }
}
