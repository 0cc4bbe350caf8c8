/*
 * Handles the profile fetch that follows account creation. A usable profile is merged into the
 * stored auth data, and registration completes through LoginPayViewModel. Every other outcome
 * shows an error asking the user to log in with phone number and password.
 */
package app.account2;

import com.zaltabex.libbasecoreui.data.entity.user.UserInfoEntity;

import callback.StringResultCallback;

public final class AccountCreateCallback implements StringResultCallback {
    public final RegisterObserver host;
    public final UserInfoEntity authData;

    public AccountCreateCallback(RegisterObserver host, UserInfoEntity authData) {
        this.host = host;
        this.authData = authData;
    }

    @Override
    public final void onSuccess(Object data) {
        UserInfoEntity.UserInfoBean profile = (UserInfoEntity.UserInfoBean) data;
        RegisterObserver host = this.host;
        // A null profile, or a user_id of zero or below, counts as a failed fetch even though the
        // account itself already exists.
        if (profile == null || profile.getUser_id() <= 0) {
            host.viewModel.showError("账号已创建，资料获取失败，请使用手机号和密码登录", true);
        } else {
            UserInfoEntity authData = this.authData;
            authData.setUserInfo(profile);
            LoginPayViewModel.onRegisterSuccess(host.viewModel, authData);
        }
    }

    @Override
    public final void onMessage(String msg) {
        this.host.viewModel.showError("账号已创建，请使用手机号和密码登录", true);
    }

    @Override
    public final void onFailed(String msg) {
        this.host.viewModel.showError("账号已创建，资料获取失败，请使用手机号和密码登录", true);
    }

    @Override
    public final void onHandlerStart() {
        this.host.viewModel.showLoadingMessage("正在获取账号资料...");
    }
}
