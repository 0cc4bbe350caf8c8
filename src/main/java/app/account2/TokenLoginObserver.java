/*
 * TokenObserver for a user-info request started by TokenLoginCallback; every event goes to that
 * callback's StringResultCallback, with success cast to UserInfoBean, token errors sent to
 * onMessage without the int argument, and other errors to onFailed.
 */
package app.account2;

import com.zaltabex.lib_net.common.TokenObserver;
import com.zaltabex.libbasecoreui.data.entity.user.UserInfoEntity;

/**
 * 将用户信息请求的结果转交给 TokenLoginCallback 的回调
 */
public final class TokenLoginObserver extends TokenObserver {
    public final TokenLoginCallback tokenLoginCallback;

    public TokenLoginObserver(TokenLoginCallback tokenLoginCallback) {
        this.tokenLoginCallback = tokenLoginCallback;
    }

    @Override
    public void onSuccess(Object data) {
        UserInfoEntity.UserInfoBean userInfo = (UserInfoEntity.UserInfoBean) data;
        tokenLoginCallback.callback.onSuccess(userInfo);
    }

    @Override
    public void onTokenError(int smsLimitSeconds, String message) {
        tokenLoginCallback.callback.onMessage(message);
    }

    @Override
    public void onError(String message) {
        tokenLoginCallback.callback.onFailed(message);
    }
}
