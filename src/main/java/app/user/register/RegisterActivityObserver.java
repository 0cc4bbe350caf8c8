/*
 * Routes observed values to the registration screen by kind: kind 0 only refreshes button states,
 * kind 1 updates the countdown flag and submit button text, any other kind tints two backgrounds
 * on success.
 */
package app.user.register;

import android.graphics.Color;

import androidx.lifecycle.Observer;

import com.zaltabex.module_user.activity.register.RegisterActivity;

import app.network.result.ResultState;
import app.network.result.SuccessResult;

public final class RegisterActivityObserver implements Observer {
    // 0: agreement checked state, 1: countdown seconds, otherwise: theme result
    public final int kind;
    public final RegisterActivity activity;

    @Override
    public final void onChanged(Object obj) {
        RegisterActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                // The observed value is ignored; only the refresh matters.
                activity.updateButtonStates();
                return;
            case 1: {
                Integer seconds = (Integer) obj;
                // countingDown is written before updateButtonStates runs, so that call sees the
                // new value; 5 gives true and text 5s plus a suffix, while 0 or any negative count
                // gives false and the default text.
                activity.countingDown = seconds.intValue() > 0;
                activity.binding.submitButton.setText(seconds.intValue() > 0 ? seconds + "s\u540e\u91cd\u53d1"
                        : "\u83b7\u53d6\u9a8c\u8bc1\u7801");
                activity.updateButtonStates();
                return;
            }
            default: {
                ResultState state = (ResultState) obj;
                if (state instanceof SuccessResult) {
                    String color = ((SuccessResult) state).data.themeColor.themeColors;
                    activity.binding.footerText.getBackground().setTint(Color.parseColor(color));
                    activity.binding.submitButton.getBackground().setTint(Color.parseColor(color));
                }
                return;
            }
        }
    }

    public RegisterActivityObserver(RegisterActivity registerActivity, int i) {
        this.kind = i;
        this.activity = registerActivity;
    }
}
