/*
 * Handles the authorization result for binding a third-party account, or for replacing a bound one
 * when isRebind is set. Each callback returns early when the activity is finishing or destroyed,
 * or when isTokenValid rejects the stored phone value. A plain bind calls changeOrBindWechat at
 * once. A rebind first rejects the account already linked, then passes the same call as the
 * confirm action of a dialog.
 */
package app.account2;

import android.text.TextUtils;

import com.blankj.utilcode.util.o000OOo_2;
import com.zaltabex.libbasecoreui.data.entity.user.UserInfoEntity;
import com.zaltabex.libbasecoreui.user.UserManager;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * 微信绑定/切换回调监听器。
 */
public final class WechatBindListener implements UMAuthListener {
    public final LoginPayViewModel viewModel;
    public final androidx.appcompat.app.AppCompatActivity activity;
    public final String phone;
    public final boolean isRebind;

    public WechatBindListener(LoginPayViewModel viewModel, androidx.appcompat.app.AppCompatActivity activity, String phone, boolean isRebind) {
        this.viewModel = viewModel;
        this.activity = activity;
        this.phone = phone;
        this.isRebind = isRebind;
    }

    @Override
    public void onStart(SHARE_MEDIA platform) {
    }

    @Override
    public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
        if (activity.isFinishing() || activity.isDestroyed()) return;
        // While a request is in flight, a repeated completion is ignored, so it cannot start a
        // second bind.
        if (viewModel.isRequesting) return;
        if (!LoginPayViewModel.isTokenValid(phone)) return;
        try {
            // An IllegalArgumentException from buildWeChatParams or the calls below lands in the
            // catch. The catch clears loading and the requesting flag and shows the exception
            // text.
            LoginUtils.buildWeChatParams(data);

            if (isRebind) {
                UserInfoEntity.UserInfoBean currentUserInfo = UserManager.getInstance().userInfo.getUserInfo();
                // When the authorized account matches the one already linked, the rebind stops
                // before any dialog, since replacing it with itself would change nothing.
                if (LoginUtils.matchesThirdLogin(currentUserInfo, data)) {
                    o000OOo_2.OooO00o("授权的是当前微信，请在微信切换账号后重试", 0);
                    return;
                }
                String newNickName = data.get("name");
                // An empty or missing name gives a generic message, otherwise the name is shown.
                String dialogMessage = TextUtils.isEmpty(newNickName)
                        ? "将绑定本次授权的微信。"
                        : "将绑定微信：" + newNickName;
                viewModel.showConfirmDialog(
                        activity,
                        "确认更换微信",
                        dialogMessage,
                        "原微信将先解绑；若新微信绑定失败，请使用手机号登录后重新绑定。",
                        "确认更换",
                        () -> LoginPayViewModel.changeOrBindWechat(viewModel, activity, phone, data, false));
                return;
            }

            LoginPayViewModel.changeOrBindWechat(viewModel, activity, phone, data, false);
        } catch (IllegalArgumentException e) {
            viewModel.hideLoading();
            viewModel.setRequesting(false);
            o000OOo_2.OooO00o(e.getMessage(), 0);
        }
    }

    @Override
    public void onError(SHARE_MEDIA platform, int action, Throwable t) {
        if (activity.isFinishing() || activity.isDestroyed()) return;
        // Cancel and error show their message only under the same activity and validity checks as
        // a completion.
        if (!LoginPayViewModel.isTokenValid(phone)) return;
        o000OOo_2.OooO00o("微信授权失败，请重试", 0);
    }

    @Override
    public void onCancel(SHARE_MEDIA platform, int action) {
        if (activity.isFinishing() || activity.isDestroyed()) return;
        if (!LoginPayViewModel.isTokenValid(phone)) return;
        o000OOo_2.OooO00o("已取消微信授权", 0);
    }
}
