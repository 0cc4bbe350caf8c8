/*
 * Observes a registration request and decides how the new account gets logged in. A response
 * without a token ends in an error. A response with a positive user id completes through
 * onRegisterSuccess. Otherwise the token alone drives a token login, whose result goes to an
 * AccountCreateCallback built from this observer and the response.
 */
package app.account2;

import android.text.TextUtils;

import com.zaltabex.lib_net.common.DefaultObserver;
import com.zaltabex.libbasecoreui.data.entity.user.UserInfoEntity;

import io.reactivex.disposables.Disposable;

public final class RegisterObserver extends DefaultObserver<UserInfoEntity> {
    public final LoginPayViewModel viewModel;
    public final androidx.lifecycle.LifecycleOwner lifecycleOwner;


    public RegisterObserver(LoginPayViewModel viewModel, androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        this.viewModel = viewModel;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public void onSubscribe(Disposable d) {
        viewModel.fetchVipInfo.setValue(true);
        viewModel.showLoading("注册中...");
    }

    @Override
    public void onSuccess(UserInfoEntity userInfoEntity) {
        if (userInfoEntity == null || TextUtils.isEmpty(userInfoEntity.getToken())) {
            viewModel.showError("注册响应缺少登录信息，请使用手机号和密码登录", true);
            return;
        }
        // A null user info, or a user id of zero or less, counts as missing, so such a response
        // never reaches onRegisterSuccess.
        if (userInfoEntity.getUserInfo() != null
                && userInfoEntity.getUserInfo().getUser_id() > 0) {
            LoginPayViewModel.onRegisterSuccess(viewModel, userInfoEntity);
        } else {
            // 用户信息缺失时改用 token 登录
            LoginRepository.loginByToken(lifecycleOwner, userInfoEntity.getToken(), new AccountCreateCallback(this, userInfoEntity));
        }
    }

    @Override
    public void onError(String errMsg) {
        viewModel.showError(errMsg, false);
    }

    @Override
    public boolean isShowToast() {
        return false;
    }
}
