/*
 * Dismiss listener that finishes the host activity on any dismissal; the dialog argument is not
 * used.
 */
package ads.webpage.listener;

import android.content.DialogInterface;

import com.bytedance.sdk.openadsdk.core.activity.base.TTDelegateActivity;

public final class FinishOnDismissListener implements android.content.DialogInterface.OnDismissListener {
    public final TTDelegateActivity activity;

    public FinishOnDismissListener(TTDelegateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.finish();
    }
}
