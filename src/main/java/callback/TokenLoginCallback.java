/*
 * Takes the result of a user-info refresh. A non-null result is merged into the stored user info
 * only while a user is logged in; it is then saved, and an EventEntity with code 1007 is posted on
 * the default EventBus. Failures and messages are passed to OooOOO0_2.OooO0OO with the same
 * prefixed text.
 */
package callback;

import com.blankj.utilcode.util.OooOOO0_2;
import com.zaltabex.libbasecoreui.data.entity.eventbus.EventEntity;
import com.zaltabex.libbasecoreui.data.entity.user.UserInfoEntity;
import com.zaltabex.libbasecoreui.user.UserManager;

import org.greenrobot.eventbus.EventBus;

import app.reading.ArticleLoadingView;

/**
 * Listener of the launcher's silent user-info refresh (UserInfoRefreshTask): a logged-in user's
 * fresh info replaces the stored one; a guest's is not stored.
 */
public final class TokenLoginCallback implements ArticleLoadingView {

    @Override
    public void onHandlerStart() {
    }

    @Override
    public void onSuccess(Object result) {
        UserInfoEntity.UserInfoBean latest = (UserInfoEntity.UserInfoBean) result;
        UserManager manager = UserManager.getInstance();
        // A null result or a guest session returns here, so nothing is saved or posted.
        if (latest == null || !manager.isLogin()) return;
        UserInfoEntity current = manager.userInfo;
        current.setUserInfo(latest);
        manager.saveUserInfo(current);
        EventBus.getDefault().post(new EventEntity(1007, null));
    }

    @Override
    public void onFailed(String error) {
        OooOOO0_2.OooO0OO("刷新用户信息失败：" + error);
    }

    @Override
    public void onMessage(String message) {
        OooOOO0_2.OooO0OO("刷新用户信息失败：" + message);
    }
}
