/*
 * Reacts to a long press in the customer-service web view by asking the view what was touched.
 * Image hits whose extra starts with "http" (so http or https) open a confirmation dialog whose
 * confirm action is a SaveImageAction for that URL. Link, phone and email hits copy their extra
 * text to the clipboard.
 */
package app.ui.about;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.blankj.utilcode.util.o000OOo_2;
import com.zaltabex.libbasecoreui.ui.CustomerServiceActivity;
import com.zaltabex.libbasecoreui.widget.CustomerWebview;

import action.SaveImageAction;
import dialog.CommonTipsDialog;

public final class ImageLongClickListener implements View.OnLongClickListener {
    public final CustomerServiceActivity activity;

    public ImageLongClickListener(CustomerServiceActivity customerServiceActivity) {
        this.activity = customerServiceActivity;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        CustomerServiceActivity customerServiceActivity = this.activity;
        CustomerWebview customerWebview = (CustomerWebview) customerServiceActivity.binding.fourthView;
        WebView.HitTestResult hitTestResult = customerWebview.getHitTestResult();
        if (hitTestResult == null) {
            return false;
        }
        int type = hitTestResult.getType();
        String extra = hitTestResult.getExtra();
        // Types 5 and 8 are the WebView.HitTestResult image and image-inside-link hits, for which
        // extra holds the image URL.
        if (type == 5 || type == 8) {
            customerServiceActivity.getClass();
            if (!TextUtils.isEmpty(extra) && extra.startsWith("http")) {
                CommonTipsDialog commonTipsDialog = new CommonTipsDialog(customerServiceActivity, "是否保存当前图片？", "取消", "保存");
                commonTipsDialog.confirmListener = new SaveImageAction(customerServiceActivity, extra, 4);
                commonTipsDialog.show();
            }
        } else if (type == 7 || type == 2 || type == 4) {
            ((ClipboardManager) customerServiceActivity.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("Label", extra));
            // Reached once the extra text of a link (7), phone (2) or email (4) hit has been put
            // on the clipboard under the label "Label"; shows a copy-success message.
            o000OOo_2.OooO0O0("复制成功");
        }
        // Returns false on every path, so the long press is never consumed by this listener.
        return false;
    }
}
