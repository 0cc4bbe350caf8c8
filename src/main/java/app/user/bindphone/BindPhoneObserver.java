/*
 * Reacts to the phone-binding screen's LiveData streams, with the variant picking the reaction. It
 * can refresh buttons, mark the original phone as verified or not, drive the code-request
 * countdown, or tint the screen from a loaded theme color. Every branch works on the one
 * BindPhoneActivity given at construction.
 */
package app.user.bindphone;

import android.graphics.Color;

import androidx.lifecycle.Observer;

import com.zaltabex.module_user.activity.bindphone.BindPhoneActivity;

import app.network.result.ResultState;
import app.network.result.SuccessResult;

public final class BindPhoneObserver implements Observer {

    public final int variant;
    public final BindPhoneActivity activity;

    public BindPhoneObserver(BindPhoneActivity bindPhoneActivity, int i) {
        this.variant = i;
        this.activity = bindPhoneActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        BindPhoneActivity bindPhoneActivity = this.activity;
        switch (variant) {
            // The Boolean value is ignored; any change just recomputes button state.
            case 0:
                Boolean bool = (Boolean) obj;
                int i = BindPhoneActivity.DEFAULT_TYPE;
                bindPhoneActivity.updateButtons();
                return;
            case 1:
                Boolean bool2 = (Boolean) obj;
                // Only bind type 2 with a true value counts; then polling stops and the views
                // update with the original phone marked verified. Case 2 does the same but marks
                // it unverified.
                if (bindPhoneActivity.bindType == 2 && bool2.booleanValue()) {
                    bindPhoneActivity.originalPhoneVerified = true;
                    bindPhoneActivity.payViewModel.cancelPolling();
                    bindPhoneActivity.updateViews();
                    return;
                }
                return;
            case 2:
                Boolean bool3 = (Boolean) obj;
                if (bindPhoneActivity.bindType == 2 && bool3.booleanValue()) {
                    bindPhoneActivity.originalPhoneVerified = false;
                    bindPhoneActivity.payViewModel.cancelPolling();
                    bindPhoneActivity.updateViews();
                    return;
                }
                return;
            case 3:
                Integer num = (Integer) obj;
                BindPhoneActivity bindPhoneActivity2 = this.activity;
                bindPhoneActivity2.getClass();
                // The value is the seconds left: e.g. 30 shows "30s" and keeps codeSending true,
                // while 0 clears codeSending and swaps the text back to the get-code label.
                bindPhoneActivity2.codeSending = num.intValue() > 0;
                bindPhoneActivity.binding.submitButton.setText(num + "s");
                if (num.intValue() == 0) {
                    bindPhoneActivity.binding.submitButton.setText("获取验证码");
                }
                bindPhoneActivity.updateButtons();
                return;
            default:
                ResultState resultState = (ResultState) obj;
                int i2 = BindPhoneActivity.DEFAULT_TYPE;
                bindPhoneActivity.getClass();
                // Only a SuccessResult tints the title and submit backgrounds, and any other
                // result leaves them unchanged; Color.parseColor throws IllegalArgumentException
                // on a color string it cannot parse.
                if (resultState instanceof SuccessResult) {
                    String str = ((SuccessResult) resultState).data.themeColor.themeColors;
                    bindPhoneActivity.binding.titleText.getBackground().setTint(Color.parseColor(str));
                    bindPhoneActivity.binding.submitButton.getBackground().setTint(Color.parseColor(str));
                    return;
                }
                return;
        }
    }
}
