/*
 * Two-path callback: v passes the message to c.tc and tc passes it to c.f, and each then finishes
 * the host activity.
 */
package ads.webpage.listener;

import com.lorradex.id.jm;
import com.lorradex.ub.c;
import com.bytedance.sdk.openadsdk.core.activity.base.TTDelegateActivity;

public final class ToastFinishListener implements jm.v {
    public final TTDelegateActivity activity;

    public ToastFinishListener(TTDelegateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void v(String message) {
        c.tc(message);
        activity.finish();
    }

    @Override
    public void tc(String message) {
        c.f(message);
        activity.finish();
    }
}
