/*
 * Adapts one result callback to two flows chosen by type: 0 handles sending a verification code,
 * and any other value handles a password change. Each flow shows its own loading text on start and
 * clears loading on success or failure.
 */
package app.account2;

import com.blankj.utilcode.util.o000OOo_2;
import com.zaltabex.libbasecoreui.data.entity.user.UserInfoEntity;

import callback.ResultCallback;

/**
 * 验证码发送/密码修改回调监听器。
 */
public final class CodeOrPasswordListener implements ResultCallback {
    public final LoginPayViewModel viewModel;
    public final int type; // 0 = 验证码  1 = 密码

    public CodeOrPasswordListener(LoginPayViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object o) {
        // A code send casts the success value to String and calls startCountdown with 60. Any
        // non-zero type casts the value to UserInfoEntity, posts it to initOneKeyLogin, then calls
        // finishAction. A value of another class makes the cast throw.
        switch (type) {
            case 0:
                String phone = (String) o;
                viewModel.startCountdown(60);
                viewModel.hideLoading();
                break;

            default:
                UserInfoEntity data = (UserInfoEntity) o;
                o000OOo_2.OooO00o("密码修改成功！", 0);
                viewModel.hideLoading();
                viewModel.initOneKeyLogin.postValue(data);
                viewModel.finishAction();
                break;
        }
    }

    @Override
    public void onFailed(String errMsg) {
        switch (type) {
            case 0:
                o000OOo_2.OooO00o(errMsg, 0);
                viewModel.hideLoading();
                break;

            default:
                o000OOo_2.OooO00o(errMsg, 0);
                viewModel.hideLoading();
                break;
        }
    }

    @Override
    public void onHandlerStart() {
        switch (type) {
            case 0:
                viewModel.showLoading("验证码发送中...");
                break;

            default:
                viewModel.showLoading("密码修改中...");
                break;
        }
    }
}
