/*
 * Reacts to a login request for LoginPayViewModel, showing a logging-in message at start and
 * dismissing it on success or failure. Mode 0 and other values behave alike, except that on
 * success non-zero modes also call registerResult and initPayChannelCallbacks on the application
 * instance. Every success ends in LoginPayViewModel.onBindSuccess with the user entity and the
 * target given at construction.
 */
package app.account2;

import com.blankj.utilcode.util.o000OOo_2;
import com.zaltabex.libbasecoreui.data.entity.user.UserInfoEntity;
import com.zaltabex.module_user.activity.login.LoginActivity;
import com.zaltabex.moduledev.MyApplication;

import app.init.BaseApplication;

import callback.ResultCallback;

/**
 * 登录回调
 */
public final class LoginCallback implements ResultCallback {
    public final int mode;

    public final LoginPayViewModel viewModel;
    /**
     * Passed unchanged to onBindSuccess after a successful login.
     */
    public final String target;

    public LoginCallback(LoginPayViewModel viewModel, String target, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.target = target;
    }

    @Override
    public void onHandlerStart() {
        switch (mode) {
            case 0:
                viewModel.showLoadingMessage("登录中...");
                return;
            default:
                viewModel.showLoadingMessage("登录中...");
                return;
        }
    }

    /**
     * The result is cast to UserInfoEntity, so a result of any other type throws
     * ClassCastException here.
     */
    @Override
    public void onSuccess(Object a) {
        switch (mode) {
            case 0:
                handleLogin((UserInfoEntity) a);
                return;
            default:
                handleLogin((UserInfoEntity) a);
                return;
        }
    }

    @Override
    public void onFailed(String msg) {
        // Both modes dismiss loading before passing the failure message on.
        switch (mode) {
            case 0:
                viewModel.dismissLoading();
                o000OOo_2.OooO00o(msg, 0);
                return;
            default:
                viewModel.dismissLoading();
                o000OOo_2.OooO00o(msg, 0);
                return;
        }
    }

    public void handleLogin(UserInfoEntity userInfoEntity) {
        switch (mode) {
            case 0:
                o000OOo_2.OooO00o("登录成功", 0);
                viewModel.dismissLoading();
                if (viewModel.colorSpace != null) {
                    int defaultModeValue = LoginActivity.DEFAULT_MODE;
                }
                break;
            default:
                o000OOo_2.OooO00o("登录成功", 0);
                // One-key login is done: release the one-key helper's page and listener.
                viewModel.registerResult();
                viewModel.dismissLoading();
                if (viewModel.colorSpace != null) {
                    int defaultModeValue = LoginActivity.DEFAULT_MODE;
                }

                ((MyApplication) BaseApplication.instance).initPayChannelCallbacks();
                break;
        }
        // Runs after the switch for both modes, once loading has been dismissed.
        LoginPayViewModel.onBindSuccess(viewModel, userInfoEntity, target);
    }
}
