/*
 * TokenObserver that hands a user-info reply straight to a StringResultCallback: success is cast
 * to UserInfoBean and passed on, token errors pass only the message to onMessage, and other errors
 * go to onFailed.
 */
package app.account2;

import com.zaltabex.lib_net.common.TokenObserver;
import com.zaltabex.libbasecoreui.data.entity.user.UserInfoEntity;

import callback.StringResultCallback;

/**
 * 用户信息请求的 Observer，结果直接交给回调
 */
public final class UserInfoObserver extends TokenObserver {
    public final StringResultCallback callback;

    public UserInfoObserver(StringResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object data) {
        UserInfoEntity.UserInfoBean userInfo = (UserInfoEntity.UserInfoBean) data;
        callback.onSuccess(userInfo);
    }

    @Override
    public void onTokenError(int smsLimitSeconds, String message) {
        callback.onMessage(message);
    }

    @Override
    public void onError(String message) {
        callback.onFailed(message);
    }
}
