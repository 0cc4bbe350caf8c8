/*
 * Click handler for the clear-cache dialog on the settings screen. Selector 0 only dismisses the
 * dialog. Any other value also refreshes the settings and then schedules a follow-up
 * TaskDispatcher through the second item view.
 */
package app.ui.settings;

import ads.gdt.TaskDispatcher;

import android.view.View;

import com.allen.library.SuperTextView;
import com.zaltabex.module_user.activity.setting.UserSettingActivity;

public final class SettingsClickListener implements View.OnClickListener {

    final private int switching_field;
    public final UserSettingActivity activity;

    public SettingsClickListener(UserSettingActivity userSettingActivity, int i) {
        this.switching_field = i;
        this.activity = userSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.switching_field) {
            case 0:
                int i = UserSettingActivity.DEFAULT_VALUE;
                this.activity.dismissClearCacheDialog();
                break;
            default:
                int i2 = UserSettingActivity.DEFAULT_VALUE;
                this.activity.dismissClearCacheDialog();
                // refreshSettings runs first; the next statement posts a TaskDispatcher, built
                // from this listener and selector 20, to run 1500 ms later through the second item
                // view's message queue.
                this.activity.refreshSettings();
                ((SuperTextView) this.activity.binding.secondItemView).postDelayed(new TaskDispatcher(this, 20), 1500L);
                break;
        }
    }
}
