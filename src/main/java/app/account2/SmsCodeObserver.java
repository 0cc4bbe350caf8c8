/*
 * Tracks a request for an SMS code during phone binding. bindPhoneLoading is true, and the loading
 * view is shown, from subscription until a result or error arrives.
 */
package app.account2;

import com.blankj.utilcode.util.o000OOo_2;
import com.zaltabex.lib_net.common.DefaultObserver;

import io.reactivex.disposables.Disposable;

public final class SmsCodeObserver extends DefaultObserver<Boolean> {
    public final LoginPayViewModel viewModel;
    public final String phone;

    @Override
    public void onSubscribe(Disposable d) {
        viewModel.bindPhoneLoading.setValue(true);
        viewModel.showLoading("验证码获取中...");
    }

    @Override
    public void onSuccess(Boolean aBoolean) {
        viewModel.hideLoading();
        viewModel.bindPhoneLoading.setValue(false);
        // A true result calls startCountdown with 60. False publishes the phone through
        // smsCodeState and starts no countdown. A null result throws on unboxing.
        if (aBoolean) {
            viewModel.startCountdown(60);
        } else {
            viewModel.smsCodeState.setValue(phone);
        }
    }

    public SmsCodeObserver(LoginPayViewModel viewModel, String phone) {
        this.viewModel = viewModel;
        this.phone = phone;
    }

    @Override
    public void onError(String errMsg) {
        viewModel.hideLoading();
        viewModel.bindPhoneLoading.setValue(false);
        o000OOo_2.OooO0O0(errMsg);
    }

    @Override
    public boolean isShowToast() {
        return false;
    }
}
