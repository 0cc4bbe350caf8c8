/*
 * Checks whether a token is still accepted and, if so, sets bindPhone to true. Each callback first
 * clears loading and the requesting flag. It then stops when isTokenValid rejects the token
 * captured at creation, so a late reply for a stale token changes nothing else.
 */
package app.account2;

import com.blankj.utilcode.util.o000OOo_2;
import com.zaltabex.lib_net.common.TokenObserver;
import com.google.gson.JsonElement;

/**
 * Token 校验结果监听器
 * 校验成功后通知绑定手机，校验失败则提示错误
 */
public final class TokenCheckObserver extends TokenObserver<JsonElement> {
    public final LoginPayViewModel viewModel;
    public final String token;

    public TokenCheckObserver(LoginPayViewModel viewModel, String token) {
        this.viewModel = viewModel;
        this.token = token;
    }

    @Override
    public void onSuccess(JsonElement jsonElement) {
        viewModel.hideLoading();
        viewModel.setRequesting(false);
        if (!LoginPayViewModel.isTokenValid(token)) return;
        viewModel.bindPhone.setValue(true);
    }

    @Override
    public void onError(String errorMsg) {
        viewModel.hideLoading();
        viewModel.setRequesting(false);
        if (!LoginPayViewModel.isTokenValid(token)) return;
        o000OOo_2.OooO00o(errorMsg, 0);
    }

    @Override
    public boolean isShowToast() {
        return false;
    }

    /**
     * A token error leads to onSessionExpired rather than a message, and the code and message
     * arguments are not used.
     */
    @Override
    public void onTokenError(int code, String message) {
        viewModel.hideLoading();
        viewModel.setRequesting(false);
        if (!LoginPayViewModel.isTokenValid(token)) return;
        viewModel.onSessionExpired();
    }
}
