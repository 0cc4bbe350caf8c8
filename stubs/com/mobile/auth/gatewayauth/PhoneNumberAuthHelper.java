// Stand-in for the one-key login SDK (com.mobile.auth.gatewayauth, not served).
// One-key login is unavailable here: the environment check and every token request answer the
// listener's onTokenFailed with code 600008 (no mobile network), so phone login is the way in.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

/**
 * The configuration calls have empty bodies here, though the SDK applies them. The failure is
 * posted to the main looper, so it arrives after the call returns, even on the main thread. With
 * no listener set, nothing is reported.
 */
public class PhoneNumberAuthHelper {
    private static PhoneNumberAuthHelper instance;
    private TokenResultListener listener;

    private PhoneNumberAuthHelper() {
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.listener = listener;
        return instance;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public void setAuthSDKInfo(String info) {
    }

    public void setAuthUIConfig(AuthUIConfig config) {
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
    }

    public void removeAuthRegisterXmlConfig() {
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void checkEnvAvailable(int type) {
        answerUnavailable();
    }

    public void getLoginToken(Context context, int timeout) {
        answerUnavailable();
    }

    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }

    private void answerUnavailable() {
        final TokenResultListener target = listener;
        if (target == null) {
            return;
        }
        final String ret;
        try {
            ret = new JSONObject().put("code", "600008").put("msg", "one-key login unavailable").toString();
        } catch (Exception e) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                target.onTokenFailed(ret);
            }
        });
    }
}
