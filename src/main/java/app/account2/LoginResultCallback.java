/*
 * ResultCallback whose behavior is picked by kind. With kind 0 it wraps another ResultCallback: on
 * success it requests visitor info and hands the reply to MineActionRowUpdater, and on failure it
 * clears the user token before passing the error on. With any other kind the target is a
 * ShareLoginListener: success hides loading, calls initServices on the application and hands the
 * user info to LoginPayViewModel.onBindSuccess, while failure only hides loading.
 */
package app.account2;

import com.blankj.utilcode.util.o000OOo_2;
import com.zaltabex.libbasecoreui.data.entity.user.UserInfoEntity;
import com.zaltabex.module_user.activity.login.LoginActivity;
import com.zaltabex.moduledev.MyApplication;

import java.util.HashMap;

import app.init.BaseApplication;

import callback.ResultCallback;

/**
    LoginResultCallback - 登录结果回调

    kind 为 0 时：拿到 token 后请求用户信息，失败时清空 userToken 并转交给 target
    其他 kind：第三方登录成功后提示、初始化并保存用户信息，失败时只隐藏加载态
 */
public final class LoginResultCallback implements ResultCallback {
    public final Object target;
    public final int kind;

    public LoginResultCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onHandlerStart() {
        // 只有 kind 为 0 时转交给 target
        if (kind != 0) return;
        // The target is cast according to kind, so for kind 0 it must be a ResultCallback or this
        // throws ClassCastException.
        ResultCallback delegate = (ResultCallback) target;
        delegate.onHandlerStart();
    }

    @Override
    public void onSuccess(Object response) {
        switch (kind) {
            case 0:
                String token = (String) response;
                LoginRepository.initApi();
                HashMap<String, String> params = new HashMap<>();
                // The token param is LoginRepository.guestToken, and initApi is called first,
                // before apiService is read.
                params.put("token", LoginRepository.guestToken);
                LoginRepository.apiService.getVisitorInfo(params)
                    .subscribe(new MineActionRowUpdater(this, 0));
                break;
            default:
                UserInfoEntity userInfo = (UserInfoEntity) response;
                ShareLoginListener listener = (ShareLoginListener) target;
                listener.viewModel.hideLoading();
                LoginPayViewModel viewModel = listener.viewModel;
                o000OOo_2.OooO00o("第三方登录成功", 0);
                if (viewModel.colorSpace != null) {
                    int requestCode = LoginActivity.DEFAULT_MODE;
                }
                ((MyApplication) BaseApplication.instance).initServices();
                LoginPayViewModel.onBindSuccess(viewModel, userInfo, listener.target);
                break;
        }
    }

    @Override
    public void onFailed(String errorMsg) {
        switch (kind) {
            case 0:
                // Cleared before delegating, so the delegate's onFailed already sees an empty
                // userToken.
                LoginRepository.userToken = "";
                ResultCallback delegate = (ResultCallback) target;
                delegate.onFailed(errorMsg);
                break;
            default:
                // 只隐藏加载态
                ((ShareLoginListener) target).viewModel.hideLoading();
                break;
        }
    }
}
