/*
 * Handles the result of a WeChat bind or change request for a mobile number. Success reloads the
 * profile through LoginRepository.loginByToken. An error does the same, with a composed failure
 * message, when wasUnbound is given and the token check passes. Otherwise the error path clears
 * the loading and requesting state and may show the raw error.
 */
package app.account2;

import androidx.compose.material3.OooO0OO_2;
import androidx.lifecycle.LifecycleOwner;

import android.support.v4.media.OooO00o_2;

import com.blankj.utilcode.util.o000OOo_2;
import com.zaltabex.lib_net.common.TokenObserver;

public final class WeChatBindObserver extends TokenObserver {
    public final LoginPayViewModel viewModel;
    public final String mobile;
    /**
     * A one-element array that is read when a callback runs, so a value written into it after
     * construction is what decides the message; the array may be null.
     */
    public final boolean[] wasUnbound;
    public final LifecycleOwner owner;
    public final String password;
    public final boolean autoLogin;

    public WeChatBindObserver(LoginPayViewModel vm, String mobile, boolean[] wasUnbound, LifecycleOwner owner, String password, boolean autoLogin) {
        this.viewModel = vm;
        this.mobile = mobile;
        this.wasUnbound = wasUnbound;
        this.owner = owner;
        this.password = password;
        this.autoLogin = autoLogin;
    }

    @Override
    public final void onSuccess(Object payload) {
        LoginPayViewModel vm = this.viewModel;
        String mobile = this.mobile;
        if (!LoginPayViewModel.isTokenValid(mobile)) {
            vm.hideLoading();
            vm.setRequesting(false);
            return;
        }
        String pw = this.password;
        boolean rememberPw = this.autoLogin;
        // The password and autoLogin flag go to ProfileRefreshListener in the same argument
        // positions where onError passes its composed message and false.
        LoginRepository.loginByToken(this.owner, mobile, new ProfileRefreshListener(vm, mobile, pw, rememberPw));
    }

    @Override
    public final void onError(String errorMsg) {
        String displayMsg;
        LoginPayViewModel vm = this.viewModel;
        String mobile = this.mobile;
        boolean[] wasUnbound = this.wasUnbound;
        if (wasUnbound != null) {
            if (LoginPayViewModel.isTokenValid(mobile)) {
                if (wasUnbound[0]) {
                    // The message says whether the previous WeChat was already unbound before the
                    // new bind failed, which tells the user to bind again.
                    displayMsg = OooO00o_2.OooOO0O("原微信已解绑，新微信绑定失败：", errorMsg, "。请重新绑定微信");
                } else {
                    displayMsg = OooO0OO_2.OooOoo("微信更换失败：", errorMsg);
                }
                LoginRepository.loginByToken(this.owner, mobile, new ProfileRefreshListener(vm, mobile, displayMsg, false));
                return;
            }
        }
        vm.hideLoading();
        vm.setRequesting(false);
        if (LoginPayViewModel.isTokenValid(mobile)) {
            o000OOo_2.OooO00o(errorMsg, 0);
        }
    }

    @Override
    public final void onTokenError(int errorCode, String errorMsg) {
        LoginPayViewModel vm = this.viewModel;
        vm.hideLoading();
        vm.setRequesting(false);
        // When isTokenValid(mobile) is false, nothing is shown and onTokenInvalid is skipped;
        // loading is cleared in every case.
        if (LoginPayViewModel.isTokenValid(this.mobile)) {
            boolean[] wasUnbound = this.wasUnbound;
            if (wasUnbound != null && wasUnbound[0]) {
                o000OOo_2.OooO00o("原微信已解绑，登录已失效，请用手机号登录后重新绑定微信", 0);
            }
            vm.onTokenInvalid();
        }
    }

    @Override
    public final boolean isShowToast() {
        return false;
    }
}
