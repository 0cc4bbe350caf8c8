/*
 * Click handler whose two Object fields are cast according to the action code. Code 0 starts an
 * Intent from a fragment. Code 1 runs a Function0, or opens the app's system settings page when
 * none is given. Other codes do nothing.
 */
package app.listener;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;



public final class ClickActionListener implements View.OnClickListener {

    public final int action;
    /**
     * Its type depends on action: a HomePageFragment for 0, a nullable Function0 for 1. A
     * mismatched type makes the cast throw ClassCastException.
     */
    public final Object target;
    public final Object extra;

    public ClickActionListener(Object target, Object extra, int action) {
        this.action = action;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                Fragment fragment = (HomePageFragment) target;
                Intent intent = (Intent) extra;
                int i = HomePageFragment.DEFAULT_VALUE;
                fragment.startActivity(intent);
                break;
            }
            case 1: {
                Function0 runner = (Function0) target;
                Context context = (Context) extra;
                if (runner != null) {
                    runner.invoke();
                } else {
                    // Opens this app's details page in the system settings.
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                            .setData(Uri.fromParts("package", context.getPackageName(), null));
                    // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which is required when an
                    // activity is started from a Context that may not be an Activity.
                    intent.addFlags(268435456);
                    context.startActivity(intent);
                }
                break;
            }
        }
    }
}
