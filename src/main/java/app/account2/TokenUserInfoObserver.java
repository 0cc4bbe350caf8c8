/*
 * Forwards the outcome of a user-info request made with an explicit token to a
 * StringResultCallback. The UserInfoBean goes to onSuccess, plain errors to onFailed, and a token
 * error's message, without its code, to onMessage.
 */
package app.account2;

import com.zaltabex.lib_net.common.TokenObserver;
import com.zaltabex.libbasecoreui.data.entity.user.UserInfoEntity;

import callback.StringResultCallback;

public final class TokenUserInfoObserver extends TokenObserver {
    public final StringResultCallback callback;

    public TokenUserInfoObserver(StringResultCallback stringResultCallback) {
        this.callback = stringResultCallback;
    }

    @Override
    public void onSuccess(Object obj) {
        UserInfoEntity.UserInfoBean userInfoBean = (UserInfoEntity.UserInfoBean) obj;
        this.callback.onSuccess(userInfoBean);
    }

    @Override
    public void onError(String str) {
        this.callback.onFailed(str);
    }

    @Override
    public void onTokenError(int i, String str) {
        this.callback.onMessage(str);
    }
}
