/*
 * Relays a TokenObserver's user-info outcome to the callback field of the given
 * TokenLoginCallback. A UserInfoBean goes to onSuccess, plain errors go to onFailed, and a token
 * error's message, without its code, goes to onMessage.
 */
package app.account2;

import com.zaltabex.lib_net.common.TokenObserver;
import com.zaltabex.libbasecoreui.data.entity.user.UserInfoEntity;

/**
 * Unwraps the user-info result and forwards it to the callback held by the TokenLoginCallback.
 */
public final class WrappedUserInfoObserver extends TokenObserver {
    public final TokenLoginCallback wrapped;

    /**
     * Holds the TokenLoginCallback itself, so its callback field is read when each event arrives
     * rather than when this observer is built.
     */
    public WrappedUserInfoObserver(TokenLoginCallback configLoader) {
        this.wrapped = configLoader;
    }

    @Override
    public void onSuccess(Object obj) {
        UserInfoEntity.UserInfoBean userInfoBean = (UserInfoEntity.UserInfoBean) obj;
        this.wrapped.callback.onSuccess(userInfoBean);
    }

    @Override
    public void onError(String str) {
        this.wrapped.callback.onFailed(str);
    }

    @Override
    public void onTokenError(int i, String str) {
        this.wrapped.callback.onMessage(str);
    }
}
