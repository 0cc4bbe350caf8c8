/*
 * Adapts WebView's chrome callbacks to one of several host views, chosen by the integer kind set
 * at construction. Every override switches on kind, casts host to the view type that kind expects
 * and handles the event there; a kind with no case for a callback falls through to the
 * WebChromeClient default. Kind 4 mostly forwards each callback to the chromeClient field of a
 * BaseWebView host, with two exceptions: a geoAllowed flag can grant geolocation directly, and
 * file chooser requests go through a permission prompt. Kinds 1, 2 and 3 drive a progress view on
 * their hosts during page loads, and kind 1 also handles JavaScript alerts, prompts and console
 * lines itself. Host and kind must agree, because a mismatched cast throws ClassCastException on
 * the first callback that needs it.
 */
package app.feedback.listener;

import kotlin.jvm.internal.Intrinsics;
import ads.gdt.JsPromptRunnable;

import adsdk.util.AdUtils;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.ArticleWebView;
import app.ui.FileChooserAction;
import app.ui.ProgressBarView;
import app.ui.web.BaseWebView;


import com.baidu.oauth.sdkbqt.auth.OooOo_2;

import com.zaltabex.libbasecoreui.widget.CustomerWebview;

import ads.webpage.listener.DialogClickListener;

import ui.permission.PermissionHelper;

public final class WebChromeClientWrapper extends WebChromeClient {
    /**
     * Held as a plain ViewGroup and cast on every callback to the type its kind needs: OooOo_2 for
     * 1, CustomerWebview for 2, ArticleWebView for 3 and BaseWebView for 4.
     */
    public final ViewGroup host;
    // Selects which kind of host view this client serves and how it behaves.
    public int kind;

    /**
     * Fixes kind at 2, the only kind whose progress handling casts host to CustomerWebview, so the
     * bar of the passed view follows page loads.
     */
    public WebChromeClientWrapper(CustomerWebview viewGroup) {
        this(viewGroup, 2);
    }

    /**
     * Nothing checks that i matches the runtime type of viewGroup; a pairing that disagrees fails
     * only at the first callback whose case casts host. Because kind is public and not final,
     * reassigning it later changes which branch the next callback takes.
     */
    public WebChromeClientWrapper(ViewGroup viewGroup, int i) {
        this.kind = i;
        this.host = viewGroup;
    }

    @Override
    public void onConsoleMessage(String str, int i, String str2) {
        switch (kind) {
            case 1:
                AdUtils.logOauthDebug(str + " -- From line " + i + " of " + str2);
                return;
            // chromeClient is read fresh on each call, so a client attached to or removed from the
            // BaseWebView later takes effect on the next event. While the field is null, the
            // framework default runs instead. The same pattern repeats through the other kind-4
            // cases.
            case 4:
                WebChromeClient webChromeClient = ((BaseWebView)host).chromeClient;
                if (webChromeClient != null){
                    webChromeClient.onConsoleMessage(str, i, str2);
                }else {
                    super.onConsoleMessage(str, i, str2);
                }
                return;
            default:
                super.onConsoleMessage(str, i, str2);
                return;
        }
    }

    /**
     * A delegate that shows a custom view here gets the matching onHideCustomView only if
     * chromeClient still holds it then, since both callbacks look the field up separately.
     */
    @Override
    public void onShowCustomView(View view, CustomViewCallback customViewCallback) {
        switch (kind) {
            case 4:
                WebChromeClient webChromeClient = ((BaseWebView)host).chromeClient;
                if (webChromeClient != null) {
                    webChromeClient.onShowCustomView(view, customViewCallback);
                } else {
                    super.onShowCustomView(view, customViewCallback);
                }
                return;
            default:
                super.onShowCustomView(view, customViewCallback);
                return;
        }
    }

    @Override
    public void onShowCustomView(View view, int i, CustomViewCallback customViewCallback) {
        switch (kind) {
            case 4:
                WebChromeClient webChromeClient = ((BaseWebView)host).chromeClient;
                if (webChromeClient != null) {
                    webChromeClient.onShowCustomView(view, i, customViewCallback);
                } else {
                    super.onShowCustomView(view, i, customViewCallback);
                }
                return;
            default:
                super.onShowCustomView(view, i, customViewCallback);
                return;
        }
    }

    /**
     * The delegate's boolean is returned as is, so the delegate decides whether the message counts
     * as handled.
     */
    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        switch (kind) {
            case 4:
                WebChromeClient webChromeClient = ((BaseWebView)host).chromeClient;
                return webChromeClient != null ? webChromeClient.onConsoleMessage(consoleMessage) : super.onConsoleMessage(consoleMessage);
            default:
                return super.onConsoleMessage(consoleMessage);
        }
    }

    /**
     * The default returns null, which leaves WebView to choose its own poster; kind 4 lets the
     * delegate supply a bitmap instead.
     */
    @Override
    public Bitmap getDefaultVideoPoster() {
        switch (kind) {
            case 4:
                WebChromeClient webChromeClient = ((BaseWebView)host).chromeClient;
                return webChromeClient != null ? webChromeClient.getDefaultVideoPoster() : super.getDefaultVideoPoster();
            default:
                return super.getDefaultVideoPoster();
        }
    }

    @Override
    public View getVideoLoadingProgressView() {
        switch (kind) {
            case 4:
                WebChromeClient webChromeClient = ((BaseWebView)host).chromeClient;
                return webChromeClient != null ? webChromeClient.getVideoLoadingProgressView() : super.getVideoLoadingProgressView();
            default:
                return super.getVideoLoadingProgressView();
        }
    }

    @Override
    public void getVisitedHistory(ValueCallback valueCallback) {
        switch (kind) {
            case 4:
                WebChromeClient webChromeClient = ((BaseWebView)host).chromeClient;
                if (webChromeClient != null) {
                    webChromeClient.getVisitedHistory(valueCallback);
                } else {
                    super.getVisitedHistory(valueCallback);
                }
                return;
            default:
                super.getVisitedHistory(valueCallback);
                return;
        }
    }

    @Override
    public void onCloseWindow(WebView webView) {
        switch (kind) {
            case 4:
                WebChromeClient webChromeClient = ((BaseWebView)host).chromeClient;
                if (webChromeClient != null) {
                    webChromeClient.onCloseWindow(webView);
                } else {
                    super.onCloseWindow(webView);
                }
                return;
            default:
                super.onCloseWindow(webView);
                return;
        }
    }

    /**
     * For kind 4 the delegate alone decides whether a new window is opened, since its boolean is
     * returned unchanged. The WebChromeClient default returns false and opens none.
     */
    @Override
    public boolean onCreateWindow(WebView webView, boolean z, boolean z2, Message message) {
        switch (kind) {
            case 4:
                WebChromeClient webChromeClient = ((BaseWebView)host).chromeClient;
                return webChromeClient != null ? webChromeClient.onCreateWindow(webView, z, z2, message) : super.onCreateWindow(webView, z, z2, message);
            default:
                return super.onCreateWindow(webView, z, z2, message);
        }
    }

    /**
     * The quota figures j, j2 and j3 and the updater reach the delegate unchanged; this wrapper
     * never calls quotaUpdater itself.
     */
    @Override
    public void onExceededDatabaseQuota(String str, String str2, long j, long j2, long j3, WebStorage.QuotaUpdater quotaUpdater) {
        switch (kind) {
            case 4:
                WebChromeClient webChromeClient = ((BaseWebView)host).chromeClient;
                if (webChromeClient != null) {
                    webChromeClient.onExceededDatabaseQuota(str, str2, j, j2, j3, quotaUpdater);
                } else {
                    super.onExceededDatabaseQuota(str, str2, j, j2, j3, quotaUpdater);
                }
                return;
            default:
                super.onExceededDatabaseQuota(str, str2, j, j2, j3, quotaUpdater);
                return;
        }
    }

    @Override
    public void onGeolocationPermissionsHidePrompt() {
        switch (kind) {
            case 4:
                WebChromeClient webChromeClient = ((BaseWebView)host).chromeClient;
                if (webChromeClient != null) {
                    webChromeClient.onGeolocationPermissionsHidePrompt();
                } else {
                    super.onGeolocationPermissionsHidePrompt();
                }
                return;
            default:
                super.onGeolocationPermissionsHidePrompt();
                return;
        }
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String str, GeolocationPermissions.Callback callback) {
        switch (kind) {
            case 4:
                BaseWebView baseWebView = (BaseWebView)host;
                // When geoAllowed is set, the origin is granted at once with retain false, so the
                // grant is not remembered and this check runs again on the next request. In that
                // case the chromeClient is never consulted.
                if (baseWebView.geoAllowed) {
                    callback.invoke(str, true, false);
                    return;
                }
                WebChromeClient webChromeClient = baseWebView.chromeClient;
                if (webChromeClient != null) {
                    webChromeClient.onGeolocationPermissionsShowPrompt(str, callback);
                } else {
                    super.onGeolocationPermissionsShowPrompt(str, callback);
                }
                return;
            default:
                super.onGeolocationPermissionsShowPrompt(str, callback);
                return;
        }
    }

    @Override
    public void onHideCustomView() {
        switch (kind) {
            case 4:
                WebChromeClient webChromeClient = ((BaseWebView)host).chromeClient;
                if (webChromeClient != null) {
                    webChromeClient.onHideCustomView();
                } else {
                    super.onHideCustomView();
                }
                return;
            default:
                super.onHideCustomView();
                return;
        }
    }

    @Override
    public boolean onJsAlert(WebView webView, String str, String str2, JsResult jsResult) {
        switch (kind) {
            // Kind 1 shows its own dialog titled "JavaScript Message" with the page message str2,
            // and hands jsResult to the button listener. Returning true tells WebView that this
            // client owns the result, so the page script waits until the result is completed.
            // setCancelable(false) keeps back presses and outside taps from closing the dialog
            // without going through that button.
            case 1:
                OooOo_2 authWebView = (OooOo_2)host;
                AlertDialog.Builder title = new AlertDialog.Builder(authWebView.getContext()).setTitle("JavaScript Message");
                title.setMessage(str2).setPositiveButton("ok", new DialogClickListener(this, jsResult, 2));
                title.setCancelable(false);
                title.create();
                title.show();
                return true;
            case 4:
                WebChromeClient webChromeClient = ((BaseWebView)host).chromeClient;
                return webChromeClient != null ? webChromeClient.onJsAlert(webView, str, str2, jsResult) : super.onJsAlert(webView, str, str2, jsResult);
            default:
                return super.onJsAlert(webView, str, str2, jsResult);
        }
    }

    @Override
    public boolean onJsBeforeUnload(WebView webView, String str, String str2, JsResult jsResult) {
        switch (kind) {
            case 4:
                WebChromeClient webChromeClient = ((BaseWebView)host).chromeClient;
                return webChromeClient != null ? webChromeClient.onJsBeforeUnload(webView, str, str2, jsResult) : super.onJsBeforeUnload(webView, str, str2, jsResult);
            default:
                return super.onJsBeforeUnload(webView, str, str2, jsResult);
        }
    }

    @Override
    public boolean onJsConfirm(WebView webView, String str, String str2, JsResult jsResult) {
        switch (kind) {
            case 4:
                WebChromeClient webChromeClient = ((BaseWebView)host).chromeClient;
                return webChromeClient != null ? webChromeClient.onJsConfirm(webView, str, str2, jsResult) : super.onJsConfirm(webView, str, str2, jsResult);
            default:
                return super.onJsConfirm(webView, str, str2, jsResult);
        }
    }

    @Override
    public boolean onJsPrompt(WebView webView, String str, String message, String str3, JsPromptResult result) {
        switch (kind) {
            // Kind 1 answers the prompt asynchronously. A runnable carrying the message, the
            // JsPromptResult and a new one-element String array is posted to the host's queue and
            // runs later on the UI thread. Returning true tells WebView that result will be
            // completed from there. The url str and the default value str3 are not passed along.
            case 1:
                OooOo_2 authWebView = (OooOo_2)host;
                String[] strArr = new String[1];
                strArr[0] = "";
                authWebView.post(new JsPromptRunnable(this, message, result, strArr, 2));
                return true;
            case 4:
                WebChromeClient webChromeClient = ((BaseWebView)host).chromeClient;
                return webChromeClient != null ? webChromeClient.onJsPrompt(webView, str, message, str3, result) : super.onJsPrompt(webView, str, message, str3, result);
            default:
                return super.onJsPrompt(webView, str, message, str3, result);
        }
    }

    /**
     * The default returns true, which lets WebView interrupt long-running scripts; a kind-4
     * delegate can return false instead.
     */
    @Override
    public boolean onJsTimeout() {
        switch (kind) {
            case 4:
                WebChromeClient webChromeClient = ((BaseWebView)host).chromeClient;
                return webChromeClient != null ? webChromeClient.onJsTimeout() : super.onJsTimeout();
            default:
                return super.onJsTimeout();
        }
    }

    /**
     * Without a delegate, the default denies the request. With one, the delegate must grant or
     * deny it.
     */
    @Override
    public void onPermissionRequest(PermissionRequest permissionRequest) {
        switch (kind) {
            case 4:
                WebChromeClient webChromeClient = ((BaseWebView)host).chromeClient;
                if (webChromeClient != null) {
                    webChromeClient.onPermissionRequest(permissionRequest);
                } else {
                    super.onPermissionRequest(permissionRequest);
                }
                return;
            default:
                super.onPermissionRequest(permissionRequest);
                return;
        }
    }

    @Override
    public void onPermissionRequestCanceled(PermissionRequest permissionRequest) {
        switch (kind) {
            case 4:
                WebChromeClient webChromeClient = ((BaseWebView)host).chromeClient;
                if (webChromeClient != null) {
                    webChromeClient.onPermissionRequestCanceled(permissionRequest);
                } else {
                    super.onPermissionRequestCanceled(permissionRequest);
                }
                return;
            default:
                super.onPermissionRequestCanceled(permissionRequest);
                return;
        }
    }

    @Override
    public void onProgressChanged(WebView webView, int i) {
        switch (kind) {
            // Kind 1 updates the host's OooOOOo view only when it is set. At 100 it is hidden with
            // GONE (8); any lower value makes it VISIBLE (0) again if it was GONE and stores the
            // value. For example, 40 after a finished load shows it at 40, and a later 100 hides
            // it.
            case 1:
                OooOo_2 authWebView = (OooOo_2)host;
                if (authWebView.OooOOOo != null) {
                    if (i == 100) {
                        authWebView.OooOOOo.setVisibility(8);
                    } else {
                        if (authWebView.OooOOOo.getVisibility() == 8) authWebView.OooOOOo.setVisibility(0);
                        authWebView.OooOOOo.setProgress(i);
                    }
                }
                super.onProgressChanged(webView, i);
                return;
            case 2:
                // Progress below 100 shows the bar again if it was hidden at 100, then sets the
                // value, so later loads display it too.
                if (i == 100) {
                    ((CustomerWebview)host).progressBar.setVisibility(8);
                } else {
                    if (((CustomerWebview)host).progressBar.getVisibility() == 8) ((CustomerWebview)host).progressBar.setVisibility(0);
                    ((CustomerWebview)host).progressBar.setProgress(i);
                }
                super.onProgressChanged(webView, i);
                return;
            case 3:
                // Throws at once if WebView passes a null view, before the progress view is
                // touched. After the progress update, the top-bar script below is injected on
                // every progress event, not only at 100.
                Intrinsics.checkNotNullParameter(webView, "view");
                if (i == 100) {
                    ProgressBarView progressBarView = ((ArticleWebView) host).progressBar;
                    // An unset progressBar raises UninitializedPropertyAccessException naming
                    // progressView rather than a plain NullPointerException; both branches keep
                    // the same check.
                    if (progressBarView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("progressView");
                        throw null;
                    }
                    progressBarView.setVisibility(8);
                } else {
                    ProgressBarView progressBarView2 = ((ArticleWebView) host).progressBar;
                    if (progressBarView2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("progressView");
                        throw null;
                    }
                    if (progressBarView2.getVisibility() == 8) progressBarView2.setVisibility(0);
                    progressBarView2.setProgress(i);
                }
                // Hides the page's top bar element.
                webView.loadUrl("javascript:function setTop(){document.querySelector('.weui-flex__item').style.display=\"none\";}setTop();");
                super.onProgressChanged(webView, i);
                return;
            case 4:
                // Kind 4 casts host to BaseWebView and forwards to its chromeClient. As elsewhere,
                // unlisted kinds fall back to the framework default.
                WebChromeClient webChromeClient = ((BaseWebView)host).chromeClient;
                if (webChromeClient != null){
                    webChromeClient.onProgressChanged(webView, i);
                }else {
                    super.onProgressChanged(webView, i);
                }
                return;
            default:
                super.onProgressChanged(webView, i);
                return;
        }
    }

    @Override
    public void onReceivedIcon(WebView webView, Bitmap bitmap) {
        switch (kind) {
            case 4:
                WebChromeClient webChromeClient = ((BaseWebView)host).chromeClient;
                if (webChromeClient != null){
                    webChromeClient.onReceivedIcon(webView, bitmap);
                }else {
                    super.onReceivedIcon(webView, bitmap);
                }
                return;
            default:
                super.onReceivedIcon(webView, bitmap);
                return;
        }
    }

    /**
     * The title reaches the delegate unchanged; without one, the default does nothing with it.
     */
    @Override
    public void onReceivedTitle(WebView webView, String str) {
        switch (kind) {
            case 4:
                WebChromeClient webChromeClient = ((BaseWebView)host).chromeClient;
                if (webChromeClient != null){
                    webChromeClient.onReceivedTitle(webView, str);
                }else {
                    super.onReceivedTitle(webView, str);
                }
                return;
            default:
                super.onReceivedTitle(webView, str);
                return;
        }
    }

    @Override
    public void onReceivedTouchIconUrl(WebView webView, String str, boolean z) {
        switch (kind) {
            case 4:
                WebChromeClient webChromeClient = ((BaseWebView)host).chromeClient;
                if (webChromeClient != null){
                    webChromeClient.onReceivedTouchIconUrl(webView, str, z);
                }else {
                    super.onReceivedTouchIconUrl(webView, str, z);
                }
                return;
            default:
                super.onReceivedTouchIconUrl(webView, str, z);
                return;
        }
    }

    @Override
    public void onRequestFocus(WebView webView) {
        switch (kind) {
            case 4:
                WebChromeClient webChromeClient = ((BaseWebView)host).chromeClient;
                if (webChromeClient != null){
                    webChromeClient.onRequestFocus(webView);
                }else {
                    super.onRequestFocus(webView);
                }
                return;
            default:
                super.onRequestFocus(webView);
                return;
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback valueCallback, FileChooserParams fileChooserParams) {
        switch (kind) {
            // Kind 3 checks its three arguments for null and returns true, telling WebView that
            // this client has taken the request. The cast of host fails for any host that is not
            // an ArticleWebView.
            case 3:
                Intrinsics.checkNotNullParameter(webView, "webView");
                Intrinsics.checkNotNullParameter(valueCallback, "filePathCallback");
                Intrinsics.checkNotNullParameter(fileChooserParams, "fileChooserParams");
                ((ArticleWebView) host).getClass();
                return true;
            case 4:
                // Mode 1 is FileChooserParams.MODE_OPEN_MULTIPLE, so z records whether several
                // files may be picked. It goes to FileChooserAction together with the callback.
                boolean z = fileChooserParams.getMode() == 1;
                // The double cast requires a kind-4 host to be a CustomerWebview here, and the
                // next call requires its context to be an AppCompatActivity; either mismatch
                // throws ClassCastException.
                CustomerWebview customerWebview = (CustomerWebview)(BaseWebView)host;
                // PermissionHelper receives three fixed message strings, the tag "openFile" and
                // the action to run. Returning true below tells WebView that valueCallback will be
                // answered along that path rather than by the default.
                PermissionHelper.requestPermission((AppCompatActivity) customerWebview.getContext(),
                        "\u7528\u4e8e\u53cd\u9988\u56fe\u7247\u4e0a\u4f20\u529f\u80fd\uff0c\u9700\u8981\u8bbf\u95ee\u60a8\u7684\u76f8\u518c\u6743\u9650\uff0c\u5982\u82e5\u62d2\u7edd\uff0c\u5c06\u65e0\u6cd5\u4f7f\u7528\u4e0a\u8ff0\u529f\u80fd\u3002",
                        "\u76f8\u518c\u6743\u9650\uff1a\u8be5\u529f\u80fd\u9700\u8981\u76f8\u518c\u6743\u9650\u624d\u53ef\u4ee5\u6b63\u5e38\u8fd0\u884c\uff0c\u7528\u4e8e\u4e0a\u4f20\u53cd\u9988\u56fe\u7247\u3002",
                        "openFile",
                        "\u8bf7\u5148\u7533\u8bf7\u76f8\u518c\u6743\u9650!",
                        new FileChooserAction(customerWebview, valueCallback, z));
                return true;
            default:
                return super.onShowFileChooser(webView, valueCallback, fileChooserParams);
        }
    }
}
