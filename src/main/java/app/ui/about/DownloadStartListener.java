/*
 * Handles WebView download requests, and the mode given at construction decides what the host is
 * cast to. Mode 0 logs the request and hands the URL to whichever app can view it, while any other
 * mode casts the host to BaseWebView.
 */
package app.ui.about;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;

import com.zaltabex.libbasecoreui.ui.CustomerServiceActivity;

import app.ui.web.BaseWebView;

public final class DownloadStartListener implements DownloadListener {
    public final int mode;
    public final KeyEvent.Callback host;

    public DownloadStartListener(KeyEvent.Callback callback, int i) {
        this.mode = i;
        this.host = callback;
    }

    @Override // android.webkit.DownloadListener
    public final void onDownloadStart(String str, String str2, String str3, String str4, long j) {
        int i = this.mode;
        KeyEvent.Callback callback = this.host;
        switch (i) {
            case 0:
                // Joins url, user agent, content disposition and mime type with "--", in the order
                // the platform passes them, before handing the text to OooOOO0_2.OooO00o.
                String str5 = "onDownloadStart: " + str + "--" + str2 + "--";
                String str6 = str5 + str3 + "--" + str4;
                com.blankj.utilcode.util.OooOOO0_2.OooO00o(str6);
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.addCategory("android.intent.category.BROWSABLE");
                    intent.setData(Uri.parse(str));
                    // Mode 0 needs a CustomerServiceActivity host; the cast and startActivity are
                    // both inside the try, so a wrong host type or no app able to open the URL is
                    // printed and swallowed.
                    CustomerServiceActivity customerServiceActivity = (CustomerServiceActivity) callback;
                    customerServiceActivity.startActivity(intent);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                URLUtil.guessFileName(str, str3, str4);
                ((BaseWebView) callback).getClass();
                return;
        }
    }
}
