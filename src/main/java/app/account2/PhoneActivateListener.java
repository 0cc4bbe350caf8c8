/*
 * Reacts to a phone activation request. It shows loading on start. On success it stores the
 * returned user bean in the shared UserManager user info, persists that info, clears loading and
 * finishes.
 */
package app.account2;

import com.blankj.utilcode.util.o000OOo_2;
import com.zaltabex.libbasecoreui.data.entity.user.UserInfoEntity;
import com.zaltabex.libbasecoreui.user.UserManager;

import callback.StringResultCallback;

/**
 * 手机激活操作回调监听器。
 */
public final class PhoneActivateListener implements StringResultCallback {
    public final LoginPayViewModel viewModel;

    public PhoneActivateListener(LoginPayViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object o) {
        // The success value must be a UserInfoBean, or the cast throws.
        UserInfoEntity.UserInfoBean userInfoBean = (UserInfoEntity.UserInfoBean) o;
        o000OOo_2.OooO00o("手机号激活成功", 0);
        UserManager.getInstance().userInfo.setUserInfo(userInfoBean);
        UserManager.saveUserInfo(UserManager.getInstance().userInfo);
        viewModel.hideLoading();
        viewModel.finishAction();
    }

    @Override
    public void onFailed(String s) {
        o000OOo_2.OooO0O0(s);
        viewModel.hideLoading();
    }

    @Override
    public void onHandlerStart() {
        viewModel.showLoading("激活中...");
    }

    /**
     * Every message callback goes to onSessionExpired, whatever its text.
     */
    @Override
    public void onMessage(String s) {
        // Token 过期
        viewModel.onSessionExpired();
    }
}
