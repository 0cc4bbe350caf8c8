/*
 * Cancel listener that passes its message to c.f and then finishes the host activity.
 */
package ads.webpage.listener;

import android.content.DialogInterface;

import com.lorradex.ub.c;
import com.bytedance.sdk.openadsdk.core.activity.base.TTDelegateActivity;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final int kind;
    public final TTDelegateActivity activity;
    public final String message;

    public DialogCancelListener(TTDelegateActivity activity, String message, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Case 0 and default run identical steps, so any kind value gives the same result.
        switch (kind) {
            case 0:
                c.f(message);
                activity.finish();
                break;
            default:
                c.f(message);
                activity.finish();
                break;
        }
    }
}
