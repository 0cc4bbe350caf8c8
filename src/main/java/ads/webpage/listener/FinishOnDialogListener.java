/*
 * Dialog callback that finishes the host activity whenever v is invoked, whichever dialog
 * triggered it.
 */
package ads.webpage.listener;

import android.app.Dialog;

import com.lorradex.id.x;
import com.bytedance.sdk.openadsdk.core.activity.base.TTDelegateActivity;

public final class FinishOnDialogListener implements x.v {
    public final TTDelegateActivity activity;

    public FinishOnDialogListener(TTDelegateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void v(Dialog dialog) {
        activity.finish();
    }
}
