/*
 * Loads the current user's profile and merges it into the cached UserInfoEntity held by
 * UserManager. The result is saved and published on the view model's userInfoData. A failure
 * publishes the existing cached value instead.
 */
package app.account2;

import com.zaltabex.libbasecoreui.data.entity.user.UserInfoEntity;
import com.zaltabex.libbasecoreui.user.UserManager;

import callback.StringResultCallback;

public final class UserInfoCallback implements StringResultCallback {
    public final LoginPayViewModel viewModel;

    public UserInfoCallback(LoginPayViewModel vm) {
        this.viewModel = vm;
    }

    @Override
    public final void onHandlerStart() {
        this.viewModel.showLoadingMessage("信息获取中...");
    }

    @Override
    public final void onSuccess(Object result) {
        UserInfoEntity.UserInfoBean userInfo = (UserInfoEntity.UserInfoBean) result;
        LoginPayViewModel vm = this.viewModel;
        vm.hideLoading();
        UserInfoEntity cached = UserManager.getInstance().userInfo;
        // With no cached user yet, a new entity is created carrying LoginRepository.userToken, so
        // the saved record keeps the session token.
        if (cached == null) {
            cached = new UserInfoEntity();
            cached.setToken(LoginRepository.userToken);
        }
        cached.setUserInfo(userInfo);
        UserManager.getInstance().userInfo = cached;
        UserInfoEntity current = UserManager.getInstance().userInfo;
        UserManager.saveUserInfo(current);
        vm.userInfoData.postValue(UserManager.getInstance().userInfo);
    }

    @Override
    public final void onMessage(String msg) {
        this.viewModel.onTokenInvalid();
    }

    @Override
    public final void onFailed(String msg) {
        LoginPayViewModel vm = this.viewModel;
        vm.hideLoading();
        // Observers are still notified on failure, possibly with null when nothing was cached.
        vm.userInfoData.postValue(UserManager.getInstance().userInfo);
    }
}
