/*
 * Dialog callback that dismisses the host's OooOO0o dialog and then finishes the host.
 */
package ads.webpage.listener;

import android.app.Dialog;

import com.lorradex.id.f;
import com.bytedance.sdk.openadsdk.core.activity.base.TTDelegateActivity;

public final class DismissDialogFinisher implements f.v {
    public final TTDelegateActivity activity;

    public DismissDialogFinisher(TTDelegateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void v(Dialog dialog) {
        TTDelegateActivity host = activity;
        Dialog current = host.OooOO0o;
        // If OooOO0o is null, nothing happens, not even finish. The dialog argument is not
        // consulted.
        if (current != null) {
            current.dismiss();
            host.finish();
        }
    }
}
