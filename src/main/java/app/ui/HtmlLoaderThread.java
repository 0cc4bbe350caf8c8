/*
 * Fetches a page on a background thread and hands its markup to a RichTextView. It makes one GET
 * with a 30-second connect timeout, reads the body as UTF-8, trims it, and posts it to
 * view.richTextHelper as a message with what 1. Any other status code, or any exception, ends the
 * thread with nothing posted.
 */
package app.ui;

import android.os.Message;
import android.text.TextUtils;

import com.zaltabex.libbasecoreui.widget.RichTextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public final class HtmlLoaderThread extends Thread {
    public final RichTextView view;
    public final String url;

    public HtmlLoaderThread(RichTextView view, String url) {
        this.view = view;
        this.url = url;
    }

    @Override
    public final void run() {
        try {
            URL url = new URL(this.url);
            HttpURLConnection con = (HttpURLConnection) url.openConnection();
            con.setConnectTimeout(30000);
            con.setRequestMethod("GET");
            int responseCode = con.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                InputStream is = con.getInputStream();
                BufferedReader br = new BufferedReader(new InputStreamReader(is, "utf-8"));
                String line;
                String result = "";
                try {
                    while ((line = br.readLine()) != null) {
                        // readLine drops line breaks, so the joined text is a single line.
                        result += line;
                    }

                    if (TextUtils.isEmpty(result)) {
                        // 内容为空时不断开连接直接返回
                        return;
                    }
                    // The user agreement keeps its whole document minus the title tag; other pages
                    // keep only the body.
                    if (this.url.contains("an-user-agreement")) {
                        result = result.replace("<title>用户协议</title>", "");
                    } else {
                        // Keeps the text from the opening body tag up to, but not including, its
                        // closing tag: "<html><body>x</body></html>" gives "<body>x". If either
                        // tag is missing, indexOf returns -1 and substring throws. The outer catch
                        // swallows that after the finally block closes the streams.
                        result = result.substring(result.indexOf("<body"), result.indexOf("</body>"));
                    }
                    Message message = new Message();
                    message.what = 1;
                    message.obj = result;
                    view.richTextHelper.sendMessage(message);
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (is != null) {
                        is.close();
                    }
                    br.close();
                }
            }
            con.disconnect();
        } catch (Exception e) {
            // 忽略加载失败
        }
    }

}
