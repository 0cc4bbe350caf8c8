/*
 * Receives token results as JSON strings, parses them into TokenRet and reacts by result code.
 * Both callbacks first hide the view model's loading state when the session has a callback
 * dispatcher. Failures show a toast and close the login page on some codes. Successes either ask
 * the helper for the login token, pass a received token to the view model reached through the
 * wrapper holder, or show the message. All shared state comes from the LoginSession given to the
 * constructor.
 */
package auth.login;

import android.widget.Toast;

import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;

import app.ads.baidu.WrapperHolder;

import app.account2.LoginPayViewModel;

public final class TokenCallback implements TokenResultListener {
    public final LoginSession obj;

    public TokenCallback(LoginSession session) {
        this.obj = session;
    }

    @Override
    public final void onTokenFailed(String ret) {
        if(obj.callbackDispatcher != null){
            ((LoginPayViewModel) obj.callbackDispatcher.target).hideLoading();
        }
        TokenRet rett = TokenRet.fromJson(ret);
        // Code 600008 gets a fixed message; any other failure shows the SDK's own message.
        if("600008".equals(rett.getCode())) {
            Toast.makeText(obj.context, (CharSequence)"\u4e00\u952e\u767b\u5f55\u5f53\u524d\u4e0d\u53ef\u7528\uff0c\u672a\u5f00\u542f\u79fb\u52a8\u7f51\u7edc\u6216\u5176\u4ed6\u95ee\u9898", 1).show();
        }
        else {
            Toast.makeText(obj.context, (CharSequence)rett.getMsg(), 1).show();
        }

        // Only codes 600008 and 600015 close the login page; other failures leave it open.
        if("600008".equals(rett.getCode()) || "600008".equals(rett.getCode()) || "600015".equals(rett.getCode())) {
            obj.authHelper.quitLoginPage();
        }
    }

    @Override
    public final void onTokenSuccess(String ret) {
        if(obj.callbackDispatcher != null){
            ((LoginPayViewModel) obj.callbackDispatcher.target).hideLoading();
        }
        TokenRet rett = TokenRet.fromJson(ret);
        // On code 600024 a wait text is shown and the login token is requested, but only when the
        // auth helper exists.
        if("600024".equals(rett.getCode())) {
            if (obj.authHelper != null) {
                if(obj.callbackDispatcher != null){
                    ((LoginPayViewModel) obj.callbackDispatcher.target).showLoadingText("请等待");
                }
                obj.authHelper.getLoginToken(obj.context, 8000);
            }
        } else if("600000".equals(rett.getCode())) {
            // The result carries the login token; hand it on
            obj.authHelper.hideLoginLoading();
            obj.authHelper.quitLoginPage();
            WrapperHolder holder = obj.wrapperHolder;
            ((LoginPayViewModel)holder.target).errorMessage.postValue(rett.getToken());
        } else if(!"600001".equals(rett.getCode())) {
            Toast.makeText(obj.context, (CharSequence)rett.getMsg(), 1).show();
        }
    }
}
