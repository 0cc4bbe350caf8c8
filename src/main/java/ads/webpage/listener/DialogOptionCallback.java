/*
 * Dialog callback for a delegate activity whose three outcomes mirror DialogCloseCallback but key
 * off the activity's OooOOO0 dialog instead. The tc and v outcomes report the stored text, through
 * c.f and c.tc respectively, and finish the page. The s outcome finishes only when finishActivity
 * is set. Otherwise it shows the optional follow-up dialog and dismisses OooOOO0, keeping the
 * activity alive.
 */
package ads.webpage.listener;

import android.app.Dialog;

import com.lorradex.id.c;
import com.lorradex.id.ek;
import com.bytedance.sdk.openadsdk.core.activity.base.TTDelegateActivity;

public final class DialogOptionCallback implements c.v {
    public final boolean finishActivity;
    public final String text;
    public final Dialog dialog;
    public final TTDelegateActivity page;

    public DialogOptionCallback(TTDelegateActivity tTDelegateActivity, String str, boolean z, ek dialog) {
        this.page = tTDelegateActivity;
        this.text = str;
        this.finishActivity = z;
        this.dialog = dialog;
    }

    @Override // com.lorradex.id.c.v
    public final void s(Dialog dialog) {
        TTDelegateActivity tTDelegateActivity = this.page;
        // A null OooOOO0 makes s a no-op, so no report is sent and the page stays.
        if (tTDelegateActivity.OooOOO0 != null) {
            if (this.finishActivity) {
                com.lorradex.ub.c.f(this.text);
                tTDelegateActivity.finish();
                return;
            }
            // Shown before OooOOO0 is dismissed; with no follow-up dialog, only the dismissal
            // happens.
            Dialog dialog2 = this.dialog;
            if (dialog2 != null) {
                dialog2.show();
            }
            tTDelegateActivity.OooOOO0.dismiss();
        }
    }

    @Override // com.lorradex.id.c.v
    public final void tc(Dialog dialog) {
        com.lorradex.ub.c.f(this.text);
        this.page.finish();
    }

    @Override // com.lorradex.id.c.v
    public final void v(Dialog dialog) {
        com.lorradex.ub.c.tc(this.text);
        this.page.finish();
    }
}
