/*
 * Two-outcome dialog callback for a delegate activity. The tc outcome reports the stored text
 * through c.s and v reports it through c.tc, and both then finish the activity, so either choice
 * closes the page.
 */
package ads.webpage.listener;

import android.app.Dialog;

import com.lorradex.id.n;
import com.lorradex.ub.c;
import com.bytedance.sdk.openadsdk.core.activity.base.TTDelegateActivity;

public final class DialogResultCallback implements n.v {
    public final String text;
    public final TTDelegateActivity page;

    public DialogResultCallback(TTDelegateActivity tTDelegateActivity, String str) {
        this.page = tTDelegateActivity;
        this.text = str;
    }

    @Override // com.lorradex.id.n.v
    public final void tc(Dialog dialog) {
        c.s(this.text);
        this.page.finish();
    }

    @Override // com.lorradex.id.n.v
    public final void v(Dialog dialog) {
        c.tc(this.text);
        this.page.finish();
    }
}
