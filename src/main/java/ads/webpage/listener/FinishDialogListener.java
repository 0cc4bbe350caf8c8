/*
 * Dialog callback whose single v(Dialog) hook finishes the delegate activity it was built with. It
 * ignores the dialog passed in and sends no report.
 */
package ads.webpage.listener;

import android.app.Dialog;

import com.lorradex.id.k;
import com.bytedance.sdk.openadsdk.core.activity.base.TTDelegateActivity;

public final class FinishDialogListener implements k.v {
    public final TTDelegateActivity page;

    public FinishDialogListener(TTDelegateActivity tTDelegateActivity) {
        this.page = tTDelegateActivity;
    }

    @Override // com.lorradex.id.k.v
    public final void v(Dialog dialog) {
        this.page.finish();
    }
}
