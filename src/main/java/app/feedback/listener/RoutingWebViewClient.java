/*
 * Routes WebView callbacks to one of several owner objects, chosen by the integer kind fixed at
 * construction, so one WebViewClient class carries the page logic of an OooOo_2 view, an
 * ArticleWebView, a LoginPayViewModel and a BaseWebView. Every override reads kind and target,
 * then runs owner-specific code, forwards to the BaseWebView's externalClient, or falls back to
 * the WebViewClient base behaviour. For kind 1, the page-start, page-finish and error callbacks
 * work around one shared runnable on the owner's handler: a start posts it with a delay and a
 * finish removes it. For kind 4, URL navigation applies an optional host list, hands four schemes
 * to other apps as intents, and otherwise loads the URL itself.
 */
package app.feedback.listener;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.MimeTypeMap;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.baidu.oauth.sdkbqt.auth.OooOo00_2;
import com.baidu.oauth.sdkbqt.auth.OooOo_2;
import com.baidu.oauth.sdkbqt.auth.Oooo0;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.o00000O0_2;
import com.blankj.utilcode.util.o00000_2;
import com.blankj.utilcode.util.o000OOo_2;
import com.zaltabex.libbasecoreui.ui.CustomerServiceActivity;

import java.io.File;
import java.io.FileInputStream;
import java.util.HashMap;
import java.util.LinkedList;

import app.account2.ConfigState;
import app.account2.LoginPayViewModel;
import app.response.JsonResponse;

import app.ui.ArticleWebView;

import logging.Logger;

import app.ui.web.BaseWebView;

import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One client class serves several owners, chosen by kind: 0 wraps a WebBrowserView whose
 * webClientProxy is an H5PayController, 1 an OooOo_2, 2 an ArticleWebView, 3 a LoginPayViewModel
 * and 4 a BaseWebView. The target must have the type its kind expects, or the casts below throw
 * ClassCastException. Kind 0 (the pay SDK's own web page) has no branches here: its classes are
 * in no jar, so it gets the base behaviour.
 */
public final class RoutingWebViewClient extends WebViewClient {
    /**
     * Selects the branch each override takes. In shouldOverrideUrlLoading(WebView, String), kind 4
     * and any value outside 0 to 3 reach the BaseWebView code. The other overrides give unlisted
     * values the base behaviour.
     */
    public final int kind;
    /**
     * Owner whose fields the callbacks read and write. It is cast on each use to the type its kind
     * implies, so a mismatched pair fails only when the first callback for that kind arrives, not
     * here.
     */
    public final Object target;

    /**
     * Performs no check on target or kind. A null target is only noticed when a branch for kind 1
     * to 4 dereferences it.
     */
    public RoutingWebViewClient(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        int kind = this.kind;
        Object target = this.target;
        // Forwarding pattern shared by most overrides below: for kind 4 the call goes to the
        // BaseWebView's externalClient when one is set, and to the base implementation otherwise.
        // The field is read fresh on each callback, so a client set or cleared later takes effect
        // on the next event.
        switch (kind) {
            case 4:
                WebViewClient webViewClient = ((BaseWebView) target).externalClient;
                if (webViewClient != null) {
                    webViewClient.doUpdateVisitedHistory(view, url, isReload);
                    return;
                } else {
                    super.doUpdateVisitedHistory(view, url, isReload);
                    return;
                }
            default:
                super.doUpdateVisitedHistory(view, url, isReload);
                return;
        }
    }

    @Override
    public final void onFormResubmission(WebView view, Message dontResend, Message resend) {
        int kind = this.kind;
        Object target = this.target;
        // Forwarding matters here because the base implementation sends dontResend, so a repeated
        // form post stays unsent unless externalClient chooses resend.
        switch (kind) {
            case 4:
                WebViewClient webViewClient = ((BaseWebView) target).externalClient;
                if (webViewClient != null) {
                    webViewClient.onFormResubmission(view, dontResend, resend);
                    return;
                } else {
                    super.onFormResubmission(view, dontResend, resend);
                    return;
                }
            default:
                super.onFormResubmission(view, dontResend, resend);
                return;
        }
    }

    @Override
    public final void onLoadResource(WebView view, String url) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 4:
                WebViewClient webViewClient = ((BaseWebView) target).externalClient;
                if (webViewClient != null) {
                    webViewClient.onLoadResource(view, url);
                    return;
                } else {
                    super.onLoadResource(view, url);
                    return;
                }
            default:
                super.onLoadResource(view, url);
                return;
        }
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 1:
                super.onPageFinished(view, url);
                OooOo_2 authWebView = (OooOo_2) target;
                // The loading view is hidden only when the network reports connected, and only if
                // its visibility is not already 4; offline, the view is left as it is.
                if (NetworkUtils.isConnected()) {
                    View loadingView = authWebView.OooOO0O;
                    if (loadingView != null && loadingView.getVisibility() != 4) {
                        authWebView.OooOO0O.setVisibility(4);
                    }
                }
                // When OooO is set, the page reports its document.title through a JavaScript
                // prompt() call carrying an action_set_title request, which reaches whatever
                // WebChromeClient handles prompt() for this view.
                if (authWebView.OooO != null) {
                    authWebView.loadUrl("javascript:prompt(JSON.stringify({action:{name:'action_set_title',params:[document.title, 'prompt_on_cancel', 'prompt_on_cancel']}}));");
                }
                // Pairs with the postDelayed in onPageStarted: the same runnable is removed from
                // the same handler, so a page that finishes in time cancels its pending task,
                // while a page that never finishes leaves it to run.
                authWebView.OooOOo.removeCallbacks(authWebView.OooOOoo);
                return;
            case 2:
                // Runs on every page for kind 2, before the article check, and affects only the
                // first element matching the selector, since querySelector returns a single
                // element.
                view.loadUrl("javascript:function setTop(){document.querySelector('.weui-flex__item').style.display=\"none\";}setTop();");
                ArticleWebView articleWebView = (ArticleWebView) target;
                // For article pages, the injected script removes the end-of-content and bottom-bar
                // elements. It then watches the direct children of body and removes the first
                // element of the dialog class named in the script whenever children are added or
                // removed. Subtree is false, so changes deeper in the tree do not trigger it.
                if (articleWebView.isArticle) {
                    String str = "(function() {\n    document.getElementById('js_content_end').remove();\n    document.getElementById('js_article_bottom_bar').style.display = 'none';\n    const targetNode = document.body;\n    const observer = new MutationObserver(function(mutationsList, observer) {\n        for(let mutation of mutationsList) {\n            if (mutation.type === 'childList') {\n                console.log('A child node has been added or removed.');\n                document.getElementsByClassName('jump-weixin-dialog')[0].remove();\n            }\n            else if (mutation.type === 'attributes') {\n                console.log('The ' + mutation.attributeName + ' attribute was modified.');\n            }\n        }\n    });\n    const config = { attributes: false, childList: true, subtree: false };\n    observer.observe(targetNode, config);\n})();";
                    view.evaluateJavascript(str, null);
                }
                // Both the stored key and the colour scheme depend on data being non-empty, so a
                // page with no data keeps its own colours whatever statusLightMode holds.
                if (!TextUtils.isEmpty(articleWebView.data)) {
                    // The key is quoted as a JS string literal so it cannot break out of the script
                    view.evaluateJavascript("window.localStorage.setItem('privacyKey'," + JSONObject.quote(articleWebView.data) + ");", null);
                    // When statusLightMode is true the body gets white text on black, and when it
                    // is false it gets black on white. Each colour is set through its own
                    // javascript: URL that redefines getSub before calling it.
                    if (articleWebView.statusLightMode) {
                        articleWebView.loadUrl("javascript:function getSub(){document.getElementsByTagName('body')[0].style.color='#FFFFFF'};getSub();");
                        articleWebView.loadUrl("javascript:function getSub(){document.getElementsByTagName('body')[0].style.background='#000000'};getSub();");
                    } else {
                        articleWebView.loadUrl("javascript:function getSub(){document.getElementsByTagName('body')[0].style.color='#000000'};getSub();");
                        articleWebView.loadUrl("javascript:function getSub(){document.getElementsByTagName('body')[0].style.background='#FFFFFF'};getSub();");
                    }
                }
                super.onPageFinished(view, url);
                return;
            case 4:
                // Forwards to externalClient when one is present; with none, nothing further runs,
                // not even the base method. onPageStarted behaves the same for kind 4.
                BaseWebView baseWebView = (BaseWebView) target;
                long errorTime = baseWebView.errorTime;
                System.currentTimeMillis();
                WebViewClient webViewClient = baseWebView.externalClient;
                if (webViewClient != null) {
                    webViewClient.onPageFinished(view, url);
                    return;
                }
                return;
            default:
                super.onPageFinished(view, url);
                return;
        }
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 1:
                // Offline starts post Oooo0 with argument 2 to the view. URLs beginning with
                // javascript: are excluded from this check.
                super.onPageStarted(view, url, favicon);
                OooOo_2 authWebView = (OooOo_2) target;
                if (!NetworkUtils.isConnected() && !url.startsWith("javascript:")) {
                    authWebView.post(new Oooo0(authWebView, 2));
                }
                // Each start reuses the single OooOOoo runnable: it stores the new URL in its OooO
                // field and is posted again with the delay OooOOo0. Two starts before a finish
                // post it twice, and the removeCallbacks in onPageFinished clears both, since
                // removeCallbacks drops every pending post of that runnable.
                OooOo00_2 timeoutTask = authWebView.OooOOoo;
                timeoutTask.OooO = url;
                authWebView.OooOOo.postDelayed(timeoutTask, authWebView.OooOOo0);
                return;
            case 4:
                BaseWebView baseWebView = (BaseWebView) target;
                long errorTime = baseWebView.errorTime;
                System.currentTimeMillis();
                WebViewClient webViewClient = baseWebView.externalClient;
                if (webViewClient != null) {
                    webViewClient.onPageStarted(view, url, favicon);
                    return;
                }
                return;
            default:
                super.onPageStarted(view, url, favicon);
                return;
        }
    }

    @Override
    public final void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Without an externalClient, the base implementation cancels the request, so client
            // certificate authentication only proceeds through externalClient.
            case 4:
                WebViewClient webViewClient = ((BaseWebView) target).externalClient;
                if (webViewClient != null) {
                    webViewClient.onReceivedClientCertRequest(view, request);
                    return;
                } else {
                    super.onReceivedClientCertRequest(view, request);
                    return;
                }
            default:
                super.onReceivedClientCertRequest(view, request);
                return;
        }
    }

    @Override
    public final void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // As with certificates, the base handler cancels the HTTP auth request, so credentials
            // can only be supplied by externalClient.
            case 4:
                WebViewClient webViewClient = ((BaseWebView) target).externalClient;
                if (webViewClient != null) {
                    webViewClient.onReceivedHttpAuthRequest(view, handler, host, realm);
                    return;
                } else {
                    super.onReceivedHttpAuthRequest(view, handler, host, realm);
                    return;
                }
            default:
                super.onReceivedHttpAuthRequest(view, handler, host, realm);
                return;
        }
    }

    @Override
    public final void onReceivedLoginRequest(WebView view, String realm, String account, String args) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 4:
                WebViewClient webViewClient = ((BaseWebView) target).externalClient;
                if (webViewClient != null) {
                    webViewClient.onReceivedLoginRequest(view, realm, account, args);
                    return;
                } else {
                    super.onReceivedLoginRequest(view, realm, account, args);
                    return;
                }
            default:
                super.onReceivedLoginRequest(view, realm, account, args);
                return;
        }
    }

    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 1:
                // The base call cancels the load first. Loading then stops and Oooo0 is posted
                // with argument 1, the same steps the four-argument onReceivedError takes for kind
                // 1.
                super.onReceivedSslError(view, handler, error);
                OooOo_2 authWebView = (OooOo_2) target;
                int i = OooOo_2.OooOo;
                authWebView.stopLoading();
                authWebView.post(new Oooo0(authWebView, 1));
                return;
            case 4:
                // For kind 4, the choice to proceed or cancel on an SSL error belongs to
                // externalClient when it is set. Otherwise the base implementation cancels.
                WebViewClient webViewClient = ((BaseWebView) target).externalClient;
                if (webViewClient != null) {
                    webViewClient.onReceivedSslError(view, handler, error);
                    return;
                } else {
                    super.onReceivedSslError(view, handler, error);
                    return;
                }
            default:
                super.onReceivedSslError(view, handler, error);
                return;
        }
    }

    @Override
    public final void onScaleChanged(WebView view, float oldScale, float newScale) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 4:
                WebViewClient webViewClient = ((BaseWebView) target).externalClient;
                if (webViewClient != null) {
                    webViewClient.onScaleChanged(view, oldScale, newScale);
                    return;
                } else {
                    super.onScaleChanged(view, oldScale, newScale);
                    return;
                }
            default:
                super.onScaleChanged(view, oldScale, newScale);
                return;
        }
    }

    @Override
    public final void onUnhandledKeyEvent(WebView view, KeyEvent event) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 4:
                WebViewClient webViewClient = ((BaseWebView) target).externalClient;
                if (webViewClient != null) {
                    webViewClient.onUnhandledKeyEvent(view, event);
                    return;
                } else {
                    super.onUnhandledKeyEvent(view, event);
                    return;
                }
            default:
                super.onUnhandledKeyEvent(view, event);
                return;
        }
    }

    @Override
    public final boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 4:
                // The boolean from externalClient is returned unchanged; true means the WebView
                // does not process the key itself.
                WebViewClient webViewClient = ((BaseWebView) target).externalClient;
                if (webViewClient != null) {
                    return webViewClient.shouldOverrideKeyEvent(view, event);
                }
                return super.shouldOverrideKeyEvent(view, event);
            default:
                return super.shouldOverrideKeyEvent(view, event);
        }
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 4:
                // This callback runs off the main thread. A null response from either path lets
                // the WebView fetch the resource normally, while a non-null response from
                // externalClient replaces the network load.
                WebViewClient webViewClient = ((BaseWebView) target).externalClient;
                if (webViewClient != null) {
                    return webViewClient.shouldInterceptRequest(view, request);
                }
                return super.shouldInterceptRequest(view, request);
            default:
                return super.shouldInterceptRequest(view, request);
        }
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        int kind = this.kind;
        // This overload only calls the base implementation for every kind; the owner-specific
        // error handling is in the four-argument overload below.
        switch (kind) {
            case 2:
                super.onReceivedError(view, request, error);
                return;
            default:
                super.onReceivedError(view, request, error);
                return;
        }
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 1: {
                // Any error reported here stops loading and posts Oooo0 with argument 1, matching
                // the SSL error path above.
                super.onReceivedError(view, errorCode, description, failingUrl);
                OooOo_2 authWebView = (OooOo_2) target;
                int i = OooOo_2.OooOo;
                authWebView.stopLoading();
                authWebView.post(new Oooo0(authWebView, 1));
                return;
            }
            case 4: {
                // Stores the time of the error in errorTime before forwarding. No base call
                // follows, whether or not externalClient is set.
                BaseWebView baseWebView = (BaseWebView) target;
                baseWebView.errorTime = System.currentTimeMillis();
                WebViewClient webViewClient = baseWebView.externalClient;
                if (webViewClient != null) {
                    webViewClient.onReceivedError(view, errorCode, description, failingUrl);
                }
                return;
            }
            default:
                super.onReceivedError(view, errorCode, description, failingUrl);
                return;
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 2:
                // Order of checks: allLinkToBrowser, then isArticle, each sends the link to
                // openInBrowser. Otherwise, with thirdLinkToBrowser set, anything other than the
                // policy page and the chat-link page goes out too. Of what remains, a chat link
                // with an eid query opens CustomerServiceActivity, and the rest go to the base
                // method.
                Uri url = request.getUrl();
                ArticleWebView articleWebView = (ArticleWebView) target;
                if (articleWebView.allLinkToBrowser) {
                    ArticleWebView.openInBrowser(articleWebView.context, url.toString());
                    return true;
                } else if (articleWebView.isArticle) {
                    ArticleWebView.openInBrowser(articleWebView.context, url.toString());
                    return true;
                } else {
                    // In restricted mode only the policy and chat pages stay inside the view
                    if (articleWebView.thirdLinkToBrowser) {
                        String uri = url.toString();
                        if (!StringsKt.contains(uri, "policy-bucket.oss.example/children_private_policy.html", false)) {
                            String uri2 = url.toString();
                            if (!StringsKt.contains(uri2, "www.app-site.example/chatlink.html", false)) {
                                ArticleWebView.openInBrowser(articleWebView.context, url.toString());
                                return true;
                            }
                        }
                    }
                    String uri3 = url.toString();
                    // startsWith requires the https scheme and eid as the first query parameter. A
                    // chat link whose query begins with another parameter therefore goes to the
                    // base method instead.
                    if (StringsKt.startsWith(uri3, "https://www.app-site.example/chatlink.html?eid", false)) {
                        CustomerServiceActivity.start(articleWebView.getContext());
                        return true;
                    }
                    return super.shouldOverrideUrlLoading(view, request);
                }
            default:
                // For every kind but 2, the base implementation passes the URL string to
                // shouldOverrideUrlLoading(WebView, String), so the kind 1, 3 and 4 logic there
                // also covers navigations arriving through this overload.
                return super.shouldOverrideUrlLoading(view, request);
        }
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 4: {
                WebViewClient webViewClient = ((BaseWebView) target).externalClient;
                if (webViewClient != null) {
                    // Same forwarding as the request overload: null lets the load proceed, and a
                    // response from externalClient is served instead.
                    return webViewClient.shouldInterceptRequest(view, url);
                }
                return super.shouldInterceptRequest(view, url);
            }
            default:
                return super.shouldInterceptRequest(view, url);
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 1: {
                int i = OooOo_2.OooOo;
                Logger.debug("OooOo",
                        androidx.compose.material3.OooO0OO_2.OooOoo("override the loading url that is ", url));
                // A URL counts as the redirect only when it is non-empty and contains the string
                // in OooO0OO_2.OooO00o().OooO0OO. Any other URL goes to the base method.
                if (!TextUtils.isEmpty(url) && url.contains(com.baidu.oauth.sdkbqt.auth.OooO0OO_2.OooO00o().OooO0OO)) {
                    // The OAuth response parameters follow the '#' of the redirect URL
                    String fragment = url.substring(url.indexOf("#") + 1, url.length());
                    HashMap<String, String> params = new HashMap<>();
                    if (!TextUtils.isEmpty(fragment)) {
                        if (fragment.contains("?")) {
                            try {
                                // When the fragment contains '?', only the text after it is
                                // parsed; for example, x?code=ab&state=cd becomes
                                // code=ab&state=cd. If the URL has no '#', indexOf gives -1, so
                                // the whole URL becomes the fragment.
                                fragment = fragment.substring(fragment.indexOf("?") + 1, fragment.length());
                            } catch (Exception e) {
                                Logger.error(e);
                            }
                        }
                        // Pairs that do not split into exactly two parts are dropped, so 'flag'
                        // and 'a=b=c' add nothing, and a repeated key keeps its last value. Values
                        // are stored without URL decoding.
                        String[] pairs = fragment.split("&");
                        for (String pair : pairs) {
                            String[] keyValue = pair.split("=");
                            if (keyValue.length == 2) {
                                params.put(keyValue[0], keyValue[1]);
                            }
                        }
                    }
                    JsonResponse result = new JsonResponse();
                    OooOo_2 authWebView = (OooOo_2) target;
                    // An error key takes precedence over any code. Failure is reported with -204
                    // and error_description as the message, which is null when that parameter is
                    // absent.
                    if (params.containsKey("error")) {
                        result.errorCode = -204;
                        result.customMessage = params.get("error_description");
                        authWebView.OooOo0.onFailure(result);
                    } else {
                        JSONObject data = new JSONObject();
                        try {
                            // A code or state missing from the fragment is left out of the JSON,
                            // because JSONObject.put with a null value removes the key. showLogin
                            // is '1' or '0' from OooOOO, and finishLogin is fixed at '1'.
                            data.put("code", params.get("code"));
                            data.put("state", params.get("state"));
                            data.put("showLogin", authWebView.OooOOO ? "1" : "0");
                            data.put("finishLogin", "1");
                            result.json = data;
                            result.errorCode = 0;
                            authWebView.OooOo0.onSuccess(result);
                        } catch (JSONException e) {
                            Logger.error(e);
                            // A JSONException goes to the failure path of the same OooOo0 callback
                            // with error code -201 and no json set.
                            result.errorCode = -201;
                            authWebView.OooOo0.onFailure(result);
                        }
                    }
                    // OooOO0O() runs after either outcome, and returning true stops the WebView
                    // from loading the redirect URL.
                    authWebView.OooOO0O();
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
            case 2: {
                // Same routing as the request overload, with one addition: a tel: link that stays
                // in the view is copied to the clipboard and then still passed to openInBrowser.
                // Every branch except the base fallback returns true.
                ArticleWebView articleWebView = (ArticleWebView) target;
                if (articleWebView.allLinkToBrowser) {
                    ArticleWebView.openInBrowser(articleWebView.context, url);
                } else if (!articleWebView.isArticle && (!articleWebView.thirdLinkToBrowser
                        || StringsKt.contains(url, "policy-bucket.oss.example/children_private_policy.html", false)
                        || StringsKt.contains(url, "www.app-site.example/chatlink.html", false))) {
                    if (StringsKt.startsWith(url, "https://www.app-site.example/chatlink.html?eid", false)) {
                        CustomerServiceActivity.start(articleWebView.getContext());
                    } else if (StringsKt.startsWith(url, "tel:", false)) {
                        // Copy the phone number before handing the link to the dialer
                        String phone = url.substring(StringsKt.indexOf(url, ":", 0, false) + 1);
                        ((ClipboardManager) com.bumptech.glide.OooO0OO_2.OooOo0o().getSystemService("clipboard"))
                                .setPrimaryClip(ClipData.newPlainText(com.bumptech.glide.OooO0OO_2.OooOo0o()
                                        .getPackageName(), phone));
                        // The copied number is everything after the first colon, so tel:12345
                        // copies 12345. The clip label is the package name of the object returned
                        // by com.bumptech.glide.OooO0OO_2.OooOo0o(), and a fixed message then goes
                        // to o000OOo_2.OooO0OO.
                        o000OOo_2.OooO0OO("\u590d\u5236\u6210\u529f");
                        Context context = articleWebView.getContext();
                        ArticleWebView.openInBrowser(context, url);
                    } else {
                        return super.shouldOverrideUrlLoading(view, url);
                    }
                } else {
                    ArticleWebView.openInBrowser(articleWebView.context, url);
                }
                return true;
            }
            case 3: {
                // Only URLs with one of the three listed scheme prefixes are acted on, by sending
                // a VIEW intent. Every URL returns true, matched or not, so nothing loads inside
                // the view.
                LoginPayViewModel viewModel = (LoginPayViewModel) target;
                if (url.startsWith("weixin://") || url.startsWith("alipays://") || url.startsWith("tel://")) {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    try {
                        // Marks configState visible before launching; pendingOrder and message
                        // keep their current values.
                        ConfigState payState = viewModel.configState;
                        Object orderId = viewModel.configState.pendingOrder;
                        String payType = viewModel.configState.message;
                        payState.pendingOrder = orderId;
                        payState.message = payType;
                        payState.visible = true;
                        // Prefer a live activity to launch the pay client from
                        ContextWrapper launcher = null;
                        // When lifecycle.OooO0o is false, the launcher is the first activity in
                        // lifecycle.OooO0OO() that o00000O0_2.OooO0OO accepts. Otherwise, or when
                        // none is accepted, it is the object from
                        // com.bumptech.glide.OooO0OO_2.OooOo0o().
                        o00000_2 lifecycle = o00000_2.OooO0oO_2;
                        if (!lifecycle.OooO0o) {
                            for (Activity activity : (LinkedList<Activity>) lifecycle.OooO0OO()) {
                                if (o00000O0_2.OooO0OO(activity)) {
                                    launcher = activity;
                                    break;
                                }
                            }
                            if (launcher == null) {
                                launcher = com.bumptech.glide.OooO0OO_2.OooOo0o();
                            }
                        } else {
                            launcher = com.bumptech.glide.OooO0OO_2.OooOo0o();
                        }
                        // Flag 268435456 is added only when the chosen launcher is not an
                        // Activity.
                        if (!(launcher instanceof Activity)) {
                            intent.addFlags(268435456);
                        }
                        launcher.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        viewModel.resetPayState();
                        o000OOo_2.OooO00o("\u65e0\u6cd5\u542f\u52a8\u652f\u4ed8\u5ba2\u6237\u7aef\uff0c\u8bf7\u91cd\u8bd5",
                                0);
                    }
                }
                return true;
            }
            case 0:
                // Kind 0 is listed here so that it does not reach the BaseWebView cast in the
                // default branch.
                return super.shouldOverrideUrlLoading(view, url);
            default: {
                // Reached by kind 4 and any value outside 0 to 3, so target must be a BaseWebView
                // for all of them.
                BaseWebView baseWebView = (BaseWebView) target;
                LinkedList allowedHosts = baseWebView.allowedHosts;
                // When a host list is set, only those hosts and their subdomains may load
                checkHost: {
                    if (allowedHosts.size() != 0) {
                        // An empty allowedHosts skips this block. Otherwise the URL is blocked,
                        // with true returned and nothing loaded, when it has no host, when its
                        // host or user info contains a character outside the allowed sets, or when
                        // no entry matches.
                        Uri uri = Uri.parse(url);
                        String host = uri.getHost();
                        if (host == null || !host.matches("^[a-zA-Z0-9._!~*')(;:&=+$,%\\[\\]-]*$")) {
                            return true;
                        }
                        String userInfo = uri.getUserInfo();
                        if (userInfo != null && !userInfo.matches("^[a-zA-Z0-9._!~*')(;:&=+$,%-]*$")) {
                            return true;
                        }
                        for (String allowedHost : (LinkedList<String>) allowedHosts) {
                            // Matching is exact or by dot-separated suffix: with entry h, hosts h
                            // and sub.h pass while xh fails, because the dot is required. equals
                            // and endsWith compare case-sensitively.
                            if (host.equals(allowedHost) || host.endsWith("." + allowedHost)) {
                                break checkHost;
                            }
                        }
                        return true;
                    }
                }
                WebViewClient webViewClient = baseWebView.externalClient;
                // externalClient decides next. When it returns true, this method returns true
                // without loading or launching anything.
                if (webViewClient == null || !webViewClient.shouldOverrideUrlLoading(view, url)) {
                    Uri uri = Uri.parse(url);
                    String scheme = uri.getScheme();
                    // Only the four schemes in this chain get intents, each started with flag
                    // 268435456. A URL with no scheme or with any other scheme falls through to
                    // loadUrl.
                    if (scheme != null) {
                        Intent intent = null;
                        if (scheme.equals("tel")) {
                            intent = new Intent("android.intent.action.DIAL", uri);
                        } else if (scheme.equals("sms")) {
                            intent = new Intent("android.intent.action.SENDTO", uri);
                        } else if (scheme.equals("mailto")) {
                            intent = new Intent("android.intent.action.SENDTO", uri);
                        } else if (scheme.equals("whatsapp")) {
                            intent = new Intent("android.intent.action.SENDTO", uri);
                            // Pinning the package makes the start throw ActivityNotFoundException
                            // when that one app is absent, and the catch below then counts the URL
                            // as handled.
                            intent.setPackage("com.whatsapp");
                        }
                        if (intent != null) {
                            intent.addFlags(268435456);
                            try {
                                // The activity held in activityRef is preferred while it is still
                                // referenced; otherwise the view's own context starts the intent.
                                // Either way the URL counts as handled, even if no app can take
                                // it.
                                if (baseWebView.activityRef != null && baseWebView.activityRef.get() != null) {
                                    ((Activity) baseWebView.activityRef.get()).startActivity(intent);
                                    return true;
                                }
                                baseWebView.getContext().startActivity(intent);
                                return true;
                            } catch (ActivityNotFoundException e) {
                                return true;
                            }
                        }
                    }
                    // The URL is loaded explicitly and true is returned, so the WebView's own
                    // navigation is replaced by a fresh loadUrl of the same address.
                    view.loadUrl(url);
                }
                return true;
            }
        }
    }
}
