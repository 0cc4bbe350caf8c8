/*
 * Refreshes the stored account profile, guarded by a token captured at creation. Each outcome
 * first clears loading and the requesting flag. It then stops if isTokenValid rejects that token,
 * so a reply for an outdated session leaves the current state alone. On success the fresh user
 * replaces the stored one only when the user ids match.
 */
package app.account2;

import com.blankj.utilcode.util.o000OOo_2;
import com.zaltabex.libbasecoreui.data.entity.eventbus.EventEntity;
import com.zaltabex.libbasecoreui.data.entity.user.UserInfoEntity;
import com.zaltabex.libbasecoreui.user.UserManager;

import callback.StringResultCallback;

import org.greenrobot.eventbus.EventBus;

public final class ProfileRefreshListener implements StringResultCallback {
    public final LoginPayViewModel viewModel;
    public final String token;
    public final String message;
    /**
     * The name aside, this flag gates finishAction after both a failed and a successful refresh.
     */
    public final boolean refreshOnFailure;

    public ProfileRefreshListener(
            LoginPayViewModel viewModel,
            String token,
            String message,
            boolean refreshOnFailure) {
        this.viewModel = viewModel;
        this.token = token;
        this.message = message;
        this.refreshOnFailure = refreshOnFailure;
    }

    @Override
    public void onHandlerStart() {
        viewModel.showLoading("正在更新账号资料...");
    }

    @Override
    public void onSuccess(Object o) {
        UserInfoEntity.UserInfoBean latestUser = (UserInfoEntity.UserInfoBean) o;
        viewModel.hideLoading();
        viewModel.setRequesting(false);
        if (!LoginPayViewModel.isTokenValid(token)) return;
        UserInfoEntity currentUser = UserManager.getInstance().userInfo;
        // Comparing ids keeps a reply for another user from overwriting the stored profile, and a
        // null reply goes to the else branch. For example, a reply with id 42 while 42 is stored
        // is saved, set on userLive and announced with event 1007.
        if (latestUser != null && latestUser.getUser_id() == currentUser.getUserInfo().getUser_id()) {
            currentUser.setUserInfo(latestUser);
            UserManager.getInstance().saveUserInfo(currentUser);
            viewModel.userLive.setValue(currentUser);
            EventBus.getDefault().post(new EventEntity(1007, null));
            o000OOo_2.OooO00o(message, 0);
            if (refreshOnFailure) {
                viewModel.finishAction();
            }
        } else {
            o000OOo_2.OooO00o("绑定已完成，账号资料异常，请重新登录", 0);
        }
    }

    @Override
    public void onFailed(String failedMsg) {
        viewModel.hideLoading();
        viewModel.setRequesting(false);
        if (!LoginPayViewModel.isTokenValid(token)) return;
        o000OOo_2.OooO00o(message + "，资料刷新失败，请重新打开个人资料", 0);
        if (refreshOnFailure) {
            viewModel.finishAction();
        }
    }

    @Override
    public void onMessage(String message) {
        viewModel.hideLoading();
        viewModel.setRequesting(false);
        if (!LoginPayViewModel.isTokenValid(token)) return;
        viewModel.onSessionExpired();
    }
}
