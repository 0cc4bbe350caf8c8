/*
 * Runs when a web page asks for a file. It answers any request still pending on the
 * CustomerWebview with null, installs this request's callbacks, and opens a system chooser for
 * openable content of the view's mimeType. The result must come back to the activity under
 * fileChooserRequestCode; nothing here delivers it.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.webkit.ValueCallback;

import com.zaltabex.libbasecoreui.widget.CustomerWebview;

import java.lang.ref.Reference;

import kotlin.jvm.functions.Function0;

import app.ui.web.BaseWebView;

public final class FileChooserAction implements Function0 {
    public final CustomerWebview webView;
    public final ValueCallback fileCallback;
    public final ValueCallback uploadCallback;
    public final boolean allowMultiple;

    public FileChooserAction(CustomerWebview webView, ValueCallback valueCallback, boolean z) {
        this.webView = webView;
        // Always null, so invoking this clears filePathCallback after cancelling it. Only
        // uploadCallback stays set for the new request.
        this.fileCallback = null;
        this.uploadCallback = valueCallback;
        this.allowMultiple = z;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = CustomerWebview.DEFAULT_FLAG;
        BaseWebView baseWebView = this.webView;
        ValueCallback valueCallback = baseWebView.filePathCallback;
        // Answering the old callback with null ends that request, so a page is not left waiting
        // when a new chooser opens.
        if (valueCallback != null) {
            valueCallback.onReceiveValue(null);
        }
        baseWebView.filePathCallback = this.fileCallback;
        ValueCallback valueCallback2 = baseWebView.fileUploadCallback;
        if (valueCallback2 != null) {
            valueCallback2.onReceiveValue(null);
        }
        baseWebView.fileUploadCallback = this.uploadCallback;
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.addCategory("android.intent.category.OPENABLE");
        if (this.allowMultiple) {
            intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
        }
        intent.setType(baseWebView.mimeType);
        Reference reference = baseWebView.activityRef;
        // If the activity is gone or was never set, no chooser opens. The newly installed
        // uploadCallback then stays unanswered until the next invocation cancels it.
        if (reference != null && reference.get() != null) {
            ((Activity) baseWebView.activityRef.get())
                    .startActivityForResult(Intent.createChooser(intent, baseWebView.getFileUploadPromptLabel()), baseWebView.fileChooserRequestCode);
        }
        return null;
    }
}
