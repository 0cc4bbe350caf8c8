/*
 * LiveData observer for ForgetPasswordActivity whose kind picks the handling: 0 refreshes buttons,
 * 1 drives the resend countdown, and others apply a theme color from a result.
 */
package app.user.observer;

import android.graphics.Color;

import androidx.lifecycle.Observer;

import com.zaltabex.module_user.activity.forget.ForgetPasswordActivity;

import app.network.result.ResultState;
import app.network.result.SuccessResult;

public final class ForgetObserver implements Observer {
    public final int kind;
    public final ForgetPasswordActivity  forgetPasswordActivity;

    public ForgetObserver(ForgetPasswordActivity forgetPasswordActivity, int kind) {
        this.kind=kind;
        this.forgetPasswordActivity=forgetPasswordActivity;
    }

    @Override
    public void onChanged(Object o) {
        switch (kind){
            case 0:
                // Any change, true or false, leads to the same updateButtons call.
                Boolean isInputValid=(Boolean) o;
                forgetPasswordActivity.updateButtons();
                break;
            case 1:
                Integer timeRemaining=(Integer)o;
                //倒计时
                forgetPasswordActivity.sendingCode = timeRemaining.intValue() > 0;
                forgetPasswordActivity.binding.submitButton.setText(timeRemaining.intValue() > 0 ? timeRemaining + "s" : "重新获取");
                forgetPasswordActivity.updateButtons();
                break;
            default:
                 ResultState state =(ResultState) o;
                 // Tint both buttons with the color delivered by a successful result
                 if (state instanceof SuccessResult) {
                     // Color.parseColor throws IllegalArgumentException for a string it cannot
                     // parse, and non-success states leave both tints unchanged.
                     String color = ((SuccessResult) state).data.themeColor.themeColors;
                     forgetPasswordActivity.binding.footerText.getBackground().setTint(Color.parseColor(color));
                     forgetPasswordActivity.binding.submitButton.getBackground().setTint(Color.parseColor(color));
                 }
                break;
        }


    }
}
