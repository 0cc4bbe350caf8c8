/*
 * Adapts a TokenObserver for a user-info request to a StringResultCallback. A UserInfoBean result
 * goes to onSuccess, a plain error to onFailed, and a token error's message, without its code, to
 * onMessage.
 */
package app.account2;

import com.zaltabex.lib_net.common.TokenObserver;
import com.zaltabex.libbasecoreui.data.entity.user.UserInfoEntity;

import callback.StringResultCallback;

public final class FallbackUserInfoObserver extends TokenObserver {
    public final StringResultCallback callback;

    /**
     * The listener is stored under its StringResultCallback type, so PhoneActivateListener must
     * implement that interface.
     */
    public FallbackUserInfoObserver(PhoneActivateListener phoneActivateListener) {
        callback = phoneActivateListener;
    }

    @Override
    public void onSuccess(Object obj) {
        UserInfoEntity.UserInfoBean userInfoBean = (UserInfoEntity.UserInfoBean) obj;
        callback.onSuccess(userInfoBean);
    }

    @Override
    public void onError(String str) {
        callback.onFailed(str);
    }

    @Override
    public void onTokenError(int i, String str) {
        callback.onMessage(str);
    }
}
