/*
 * Acts as a no-argument launcher callback whose effect is fixed by its action number. Action 0
 * records that the privacy dialog was accepted, runs the application's post-privacy init, then
 * starts the launcher's startup tasks. Any other action finishes the activity.
 */
package app.dispatch;

import app.ads2.CustomDataStore;
import kotlin.Unit;
import app.init.BaseApplication;

import com.zaltabex.module_host.LauncherActivity;

import kotlin.jvm.functions.Function0;

public final class LauncherCallback implements Function0 {
    public final int action;
    public final LauncherActivity activity;

    public LauncherCallback(LauncherActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.action;
        LauncherActivity launcherActivity = this.activity;
        switch (i) {
            case 0:
                // privacy dialog accepted: remember it and continue startup
                CustomDataStore.putBoolean("privacyDialogIsShow", true);
                BaseApplication.instance.initAfterPrivacy();
                launcherActivity.launchStartupTasks();
                return unit;
            // Any action other than 0, for example 1, closes the launcher instead of continuing
            // startup.
            default:
                launcherActivity.finish();
                return unit;
        }
    }
}
