package com.zaltabex.lib_net.common;

import com.zaltabex.lib_net.exception.ServerResponseException;

/**
 * DefaultObserver for calls that carry a user token: a server answer with a token error code
 * (RetrofitUtils.TOKEN_ERROR_CODE) goes to onTokenError instead of onError.
 */
public abstract class TokenObserver<T> extends DefaultObserver<T> {

    public abstract void onTokenError(int code, String message);

    @Override
    public void onError(Throwable e) {
        if (e instanceof ServerResponseException && ((ServerResponseException) e).code == RetrofitUtils.TOKEN_ERROR_CODE) {
            onTokenError(((ServerResponseException) e).code, e.getMessage());
            return;
        }
        super.onError(e);
    }
}
