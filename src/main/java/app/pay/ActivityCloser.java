/*
 * Runnable that finishes the given activity; both branches call finish, so the type value does not
 * change what it does.
 */
package app.pay;

import android.app.Activity;

public final class ActivityCloser implements Runnable {
    public final int type;
    public final Activity activity;

    public ActivityCloser(Activity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                this.activity.finish();
                return;
            default:
                this.activity.finish();
                return;
        }
    }
}
