/*
 * Subclass of c with two callbacks: each passes the stored message, plus the detail in the second
 * case, to v.v and then finishes the host activity.
 */
package app.delegate;

import com.lorradex.ti.c;
import com.lorradex.ti.v;
import com.bytedance.msdk.api.activity.TTDelegateActivity;

public final class FinishActivityTask extends c {
    public final TTDelegateActivity activity;
    public final String message;

    public FinishActivityTask(TTDelegateActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void v() {
        v.v(message);
        activity.finish();
    }

    @Override
    public void v(String detail) {
        v.v(message, detail);
        activity.finish();
    }
}
