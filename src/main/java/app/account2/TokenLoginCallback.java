/*
 * ResultCallback that, once a token arrives, requests user info with it and routes the reply to a
 * StringResultCallback; kind picks TokenLoginObserver (0) or WrappedUserInfoObserver (any other).
 * Token failures report a fixed message, dropping the original one.
 */
package app.account2;

import android.text.TextUtils;

import java.util.HashMap;

import app.ui.lambda.AppHelpers;
import callback.ResultCallback;
import callback.StringResultCallback;

/**
 * 拿到 token 后拉取用户信息的回调，kind 决定用哪个 Observer 接收结果
 */
public final class TokenLoginCallback implements ResultCallback {
    public final StringResultCallback callback;
    public final int kind;

    public TokenLoginCallback(StringResultCallback callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onHandlerStart() {
        // 空方法
    }

    @Override
    public void onSuccess(Object result) {
        String token = (String) result;
        if (kind == 0) {
            loginWithToken(token);
        } else {
            loginWithToken(token);
        }
    }

    @Override
    public void onFailed(String msg) {
        if (kind == 0) {
            callback.onFailed("token获取失败");
        } else {
            callback.onFailed("token获取失败");
        }
    }

    public void loginWithToken(String token) {
        // A null or empty token fails at once with "token为空" and sends no request.
        if (TextUtils.isEmpty(token)) {
            callback.onFailed("token为空");
        } else {
            HashMap params =
                AppHelpers.singletonMap("token", token);

            if (kind == 0) {
                // TokenLoginObserver reads this object's callback field for each event, so the
                // final receiver is the StringResultCallback given here at construction.
                LoginRepository.apiService.getUserInfo(params).subscribe(new TokenLoginObserver(this));
            } else {
                LoginRepository.apiService.getUserInfo(params).subscribe(new WrappedUserInfoObserver(this));
            }
        }
    }
}
