/*
 * Receives the result of a third-party authorization. It passes the result to bindPhoneWithCode
 * along with the stored user's token. Cancellation and errors clear loading and report a failure,
 * while onStart does nothing.
 */
package app.account2;

import com.blankj.utilcode.util.OooOOO0_2;
import com.blankj.utilcode.util.o000OOo_2;
import com.zaltabex.libbasecoreui.user.UserManager;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import app.base.BaseActivity;

/**
 * 第三方登录授权回调监听器
 */
public final class ThirdPartyLoginListener implements UMAuthListener {
    public final LoginPayViewModel viewModel;
    public final androidx.appcompat.app.AppCompatActivity activity;

    public ThirdPartyLoginListener(LoginPayViewModel viewModel, BaseActivity activity) {
        this.viewModel = viewModel;
        this.activity = activity;
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media, int i) {
        viewModel.hideLoading();
        o000OOo_2.OooO0O0("取消授权登录");
    }

    @Override
    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
        try {
            // The uid entry is passed as the openid and accessToken as the device token; a missing
            // key gives null, which is passed on unchanged.
            String openid = map.get("uid");
            String deviceToken = map.get("accessToken");
            viewModel.bindPhoneWithCode(activity,
                    UserManager.getInstance().userInfo.getToken(),
                    openid,
                    deviceToken);
        } catch (Exception e) {
            viewModel.hideLoading();
            OooOOO0_2.OooO0OO("登录异常：" + e.toString());
            o000OOo_2.OooO00o("登录失败", 0);
        }
    }

    @Override
    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
        OooOOO0_2.OooO00o("登录失败：" + throwable.toString());
        viewModel.hideLoading();
        o000OOo_2.OooO0O0("登录失败");
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
    }
}
