/*
 * Dialog callback bound to a delegate activity. It routes each of the three dialog outcomes to a c
 * report keyed by the stored text. The tc and v outcomes always report and finish. The s outcome
 * depends on the activity's OooOOo dialog: with finishActivity set it reports and finishes,
 * otherwise it shows the optional follow-up dialog and dismisses OooOOo, leaving the activity
 * open.
 */
package ads.webpage.listener;

import android.app.Dialog;

import com.lorradex.id.ek;
import com.lorradex.id.tc;
import com.lorradex.ub.c;
import com.bytedance.sdk.openadsdk.core.activity.base.TTDelegateActivity;

public final class DialogCloseCallback implements tc.v {
    public final boolean finishActivity;
    public final String text;
    public final Dialog dialog;
    public final TTDelegateActivity page;

    public DialogCloseCallback(TTDelegateActivity tTDelegateActivity, String str, boolean z, ek dialog) {
        this.page = tTDelegateActivity;
        this.text = str;
        this.finishActivity = z;
        this.dialog = dialog;
    }

    @Override // com.lorradex.id.tc.v
    public final void s(Dialog dialog) {
        TTDelegateActivity tTDelegateActivity = this.page;
        // When OooOOo is null this outcome does nothing, neither reporting nor finishing.
        if (tTDelegateActivity.OooOOo != null) {
            if (this.finishActivity) {
                c.f(this.text);
                tTDelegateActivity.finish();
                return;
            }
            // A null follow-up dialog only means OooOOo closes and the activity stays, with no
            // report sent.
            Dialog dialog2 = this.dialog;
            if (dialog2 != null) {
                dialog2.show();
            }
            tTDelegateActivity.OooOOo.dismiss();
        }
    }

    @Override // com.lorradex.id.tc.v
    public final void tc(Dialog dialog) {
        c.f(this.text);
        this.page.finish();
    }

    @Override // com.lorradex.id.tc.v
    public final void v(Dialog dialog) {
        c.tc(this.text);
        this.page.finish();
    }
}
