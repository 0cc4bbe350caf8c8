package auth.login;

import android.content.Context;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

import app.callback.CallbackDispatcher;

import app.ads.baidu.WrapperHolder;

/**
 * Mutable holder shared by the login view and the token callbacks. Only callbackDispatcher is
 * null-checked before use.
 */
public final class LoginSession {
    public Context context;
    public PhoneNumberAuthHelper authHelper;
    public CallbackDispatcher callbackDispatcher;
    public WrapperHolder wrapperHolder;
    public String phone;
}
