/*
 * Lifecycle observer for the login screen whose meaning depends on kind. Kind 0 takes an access
 * token and, when it is non-empty, starts a secondary login request whose result goes to a
 * LoginCallback through a TouristTokenObserver. Any other kind takes a result state and, on
 * success, tints two text backgrounds with the theme colors it carries.
 */
package app.login.ui;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.o000OOo_2;
import com.zaltabex.module_user.activity.login.LoginActivity;
import com.zaltabex.module_user.network.model.template.ThemeColor;

import java.util.HashMap;

import app.account2.LoginCallback;
import app.account2.LoginRepository;
import app.account2.LoginPayViewModel;
import app.account2.TouristTokenObserver;

import app.network.result.ResultState;
import app.network.result.SuccessResult;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class LoginActivityObserver implements Observer {
    // 0: access token for login, otherwise: theme result
    public final int kind;
    public final LoginActivity activity;

    @Override
    public final void onChanged(Object obj) {
        LoginActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                String token = (String) obj;
                // Null or empty tokens are ignored and no request is made.
                if (!TextUtils.isEmpty(token)) {
                    String loginMode = activity.loginType;
                    LoginPayViewModel viewModel = activity.viewModel4;
                    LoginCallback callback = new LoginCallback(viewModel, loginMode, 1);
                    if (TextUtils.isEmpty(token)) {
                        o000OOo_2.OooO00o("accessToken\u4e3a\u7a7a\uff0c\u767b\u5f55\u5931\u8d25\uff01", 0);
                    } else {
                        // onHandlerStart runs first, then initApi, which comes before apiService
                        // is read for the call.
                        callback.onHandlerStart();
                        LoginRepository.initApi();
                        HashMap map = new HashMap<>();
                        // The request body holds two fields, a fixed type value and the token; the
                        // map is converted by the utility call and sent with a JSON UTF-8 media
                        // type.
                        map.put("type", "5");
                        map.put("access_token", token);
                        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                                com.blankj.utilcode.util.OooO0o_2.OooO0OO(map));
                        LoginRepository.apiService.loginSecondary(body).with(activity)
                                .subscribe(new TouristTokenObserver(callback, 3));
                    }
                }
                return;
            }
            default: {
                ResultState state = (ResultState) obj;
                if (state instanceof SuccessResult) {
                    ThemeColor color = ((SuccessResult) state).data.themeColor;
                    // Color.parseColor throws IllegalArgumentException for an unparseable string,
                    // so a malformed theme value fails here; non-success states leave the tints
                    // unchanged.
                    activity.binding.firstText.getBackground().setTint(Color.parseColor(color.themeColors));
                    activity.binding.secondText.getBackground().setTint(Color.parseColor(color.auxiliaryColor));
                }
                return;
            }
        }
    }

    public LoginActivityObserver(LoginActivity loginActivity, int i) {
        this.kind = i;
        this.activity = loginActivity;
    }
}
