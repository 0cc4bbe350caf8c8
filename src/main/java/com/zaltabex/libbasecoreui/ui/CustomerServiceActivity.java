/*
 * Shows a customer-service chat page in a web view and connects that web view's file chooser,
 * downloads and long presses to Android. onCreate inflates the layout, checks each required child
 * view, wraps them in a binding, and loads either a URL built from the server-provided switch
 * value plus the logged-in user's id and share id, or a fixed chat link. The lifecycle overrides
 * forward resume and pause to the web view, send back presses through its history, and detach and
 * destroy it on exit. onActivityResult hands picked files to whichever upload callback the web
 * view left pending.
 */
package com.zaltabex.libbasecoreui.ui;

import adsdk.util.AdUtils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.WebView;
import android.widget.TextView;

import app.ui.about.ImageLongClickListener;

import androidx.compose.material3.OooO0OO_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils;
import com.zaltabex.libbasecoreui.user.UserManager;
import com.zaltabex.libbasecoreui.widget.CustomerWebview;
import com.zaltabex.libbasecoreui.widget.MyActionBar;

import app.feedback.binding.VariantPanelBinding;

import app.base.BaseActivity;

import app.ui.web.BaseWebView;

public class CustomerServiceActivity extends BaseActivity {
    /**
     * Set in onCreate; every other override reads it, so they all rely on onCreate having run
     * first.
     */
    public VariantPanelBinding binding;

    /**
     * Holds the metadata suffix when a server URL exists, otherwise the full fallback link.
     */
    public String chatUrl = "";

    /**
     * Launches this screen with an explicit intent and no extras; onCreate reads nothing from the
     * intent.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, CustomerServiceActivity.class);
        context.startActivity(intent);
    }

    public static final int FILE_CHOOSER_REQUEST_CODE = 0;

    /**
     * Answers whichever chooser callback the web view left pending and then clears it, so each
     * chooser request gets one answer.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        final BaseWebView webView = (CustomerWebview) binding.fourthView;
        // Results for any other request code pass through to the superclass only.
        if (requestCode == webView.fileChooserRequestCode) {
            if (resultCode == Activity.RESULT_OK && intent != null) {
                // The single-Uri callback is checked first; it receives getData() and returns
                // before the multi-file path is tried.
                if (webView.filePathCallback != null) {
                    webView.filePathCallback.onReceiveValue(intent.getData());
                    webView.filePathCallback = null;
                    return;
                }
                if (webView.fileUploadCallback != null) {
                    // Stays null when there is neither a data string nor clip data, so the page
                    // then receives null.
                    Uri[] results = null;
                    try {
                        // A single pick arrives as a data string and a multi-select as clip data;
                        // for example, three clip items fill a three-element array in order.
                        if (intent.getDataString() != null) {
                            results = new Uri[]{Uri.parse(intent.getDataString())};
                        } else {
                            if (intent.getClipData() != null) {
                                final int numberOfFiles = intent.getClipData().getItemCount();
                                results = new Uri[numberOfFiles];
                                for (int i = 0; i < numberOfFiles; i++) {
                                    results[i] = intent.getClipData().getItemAt(i).getUri();
                                }
                            }
                        }
                    } catch (Exception e) {
                        // ignored: whatever was collected is still delivered
                    }
                    // If reading clip data fails partway, the slots not yet filled stay null in
                    // the delivered array.
                    webView.fileUploadCallback.onReceiveValue(results);
                    webView.fileUploadCallback = null;
                    return;
                }
                // A successful result with no pending callback needs no answer.
                return;
            }
            // Any result other than RESULT_OK, or RESULT_OK without a result intent, answers the
            // pending callback with null so the page's chooser is released.
            if (webView.filePathCallback != null) {
                webView.filePathCallback.onReceiveValue(null);
                webView.filePathCallback = null;
            } else if (webView.fileUploadCallback != null) {
                webView.fileUploadCallback.onReceiveValue(null);
                webView.fileUploadCallback = null;
            }
        }
    }

    /**
     * Back first steps through the web view's history and leaves the screen only when there is
     * none left.
     */
    @Override
    public final void onBackPressed() {
        final WebView webView = (CustomerWebview) binding.fourthView;
        if (webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((CustomerWebview) binding.fourthView).onResume();
    }

    /**
     * The web view is paused before the activity's own pause, the reverse of the order used in
     * onResume.
     */
    @Override
    public final void onPause() {
        ((CustomerWebview) binding.fourthView).onPause();
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        CustomerWebview webView = (CustomerWebview) binding.fourthView;
        // detach the web view from the hierarchy before destroying it
        try {
            ((ViewGroup) webView.getParent()).removeView(webView);
        } catch (Exception e) {
        }
        // Each step is guarded, so a missing parent or a failing removal still lets destroy and
        // super.onDestroy run.
        try {
            webView.removeAllViews();
        } catch (Exception e) {
        }
        // After destroy the web view must not be used again, which is why this comes last before
        // super.
        webView.destroy();
        super.onDestroy();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; the root becomes the content view only after the binding is
        // built.
        View root = getLayoutInflater().inflate(com.dorvero.ph.R.layout.activity_customer_service, null, false);
        // Each required child is looked up by ID, and a missing one fails at once with its
        // resource name in the message.
        MyActionBar actionBar = ViewBindings.findChildViewById(root, com.dorvero.ph.R.id.myActionBar);
        if (actionBar == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(com.dorvero.ph.R.id.myActionBar));
        }
        TextView tvServerDesc = ViewBindings.findChildViewById(root, com.dorvero.ph.R.id.tvServerDesc);
        if (tvServerDesc == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(com.dorvero.ph.R.id.tvServerDesc));
        }
        TextView tvServerQQ = ViewBindings.findChildViewById(root, com.dorvero.ph.R.id.tvServerQQ);
        if (tvServerQQ == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(com.dorvero.ph.R.id.tvServerQQ));
        }
        CustomerWebview webView = ViewBindings.findChildViewById(root, com.dorvero.ph.R.id.webView);
        if (webView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(com.dorvero.ph.R.id.webView));
        }
        // fourthView is cast to CustomerWebview everywhere, so it must hold the web view passed
        // here.
        binding = new VariantPanelBinding((ConstraintLayout) root, actionBar, tvServerDesc, tvServerQQ, webView, 0);
        setContentView(binding.getLayout());
        AdUtils.applyStatusBarColorSafe(this, "#007aff");

        // TextUtils.isEmpty treats null as empty, so a missing value also selects the fixed chat
        // link.
        String MQURL = SwitchKeyUtils.getMQServerUrl();

        // Both branches set the same view visibility; only the loaded URL differs.
        if (!TextUtils.isEmpty(MQURL)) {
            ((CustomerWebview) binding.fourthView).setVisibility(View.VISIBLE);
            ((TextView) binding.secondView).setVisibility(View.GONE);
            binding.fifthView.setVisibility(View.GONE);
            // Guests send empty name and address fields.
            String name = "";
            String share_id = "";
            if (UserManager.getInstance().isLoggedIn()) {
                name = String.valueOf(UserManager.getInstance().userInfo.getUserInfo().getUser_id());
                share_id = UserManager.getInstance().userInfo.getUserInfo().getShare_id();
            }
            // For example, user id 42 and share id abc give
            // &metadata={"name":"42","address":"abc"}; the values are inserted verbatim.
            chatUrl = "&metadata={\"name\":\"" + name + "\",\"address\":\"" + share_id + "\"}";
            ((CustomerWebview) binding.fourthView).loadUrl(OooO0OO_2.OooOo00(MQURL).append(chatUrl).toString());
        } else {
            ((CustomerWebview) binding.fourthView).setVisibility(View.VISIBLE);
            ((TextView) binding.secondView).setVisibility(View.GONE);
            binding.fifthView.setVisibility(View.GONE);
            // The fallback link carries no user data.
            chatUrl = "https://chat.example/chatlink.html?eid=EID_PLACEHOLDER&subSource=sub_source_2";
            ((CustomerWebview) binding.fourthView).loadUrl(chatUrl);
        }
        ((CustomerWebview) binding.fourthView).setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // no app can view this URL
                }
            }
        });
        ((CustomerWebview) binding.fourthView).setOnLongClickListener(v -> {
            // Reports what was under the touch; returning false for null or an unknown type leaves
            // the long press unconsumed.
            WebView.HitTestResult result = ((WebView) v).getHitTestResult();
            if (null == result)
                return false;
            int type = result.getType();
            if (type == WebView.HitTestResult.UNKNOWN_TYPE)
                return false;
            // An image asks to be saved, a link or text is copied (ImageLongClickListener).
            return new ImageLongClickListener(this).onLongClick(v);
        });
    }
}
