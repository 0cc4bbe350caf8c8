/*
 * Hands WebView download requests to whatever external app can view the URL, ignoring user agent,
 * disposition, MIME type and size.
 */
package app.feedback.listener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * WebView 下载监听器：收到下载请求后用 ACTION_VIEW 隐式 Intent 交给外部处理。
 */
public final class ExternalDownloadListener implements DownloadListener {
    public final Context context;

    public ExternalDownloadListener(Activity activity) {
        context = activity;
    }

    @Override
    public final void onDownloadStart(String url, String ua, String disposition, String mime, long size) {
        // Any failure, such as an unparsable URL or no app able to open it, is swallowed, so the
        // download is silently dropped.
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Throwable unused) {
        }
    }
}
