/*
 * Receives a third-party authorization result and turns it into an app login. On completion it
 * reads uid and accessToken from the returned map and passes them to
 * LoginRepository.loginByThirdParty, with the activity as lifecycle owner and LoginResultCallback
 * in mode 1 receiving the result. Errors and cancellation dismiss loading and report the outcome.
 */
package app.account2;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.OooOOO0_2;
import com.blankj.utilcode.util.o000OOo_2;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * 分享登录监听
 */
public final class ShareLoginListener implements UMAuthListener {
    public final LoginPayViewModel viewModel;
    /**
     * Must also be a LifecycleOwner, because onComplete casts it to one.
     */
    public final Activity activity;
    public final String target;

    public ShareLoginListener(LoginPayViewModel viewModel, Activity activity, String target) {
        this.viewModel = viewModel;
        this.activity = activity;
        this.target = target;
    }


    @Override
    public void onStart(com.umeng.socialize.bean.SHARE_MEDIA share_media) {

    }

    @Override
    public void onComplete(com.umeng.socialize.bean.SHARE_MEDIA share_media, int i, Map<String, String> map) {
        // Any exception here, such as a null map or an activity that is not a LifecycleOwner,
        // dismisses the loading shown above and reports login failure.
        try {
            viewModel.showLoading();
            String openid = map.get("uid");
            String accessToken = map.get("accessToken");
            LoginRepository.loginByThirdParty((LifecycleOwner) activity, openid, accessToken,
                    new LoginResultCallback(this, 1));
        } catch (Exception e) {
            viewModel.dismissLoading();
            o000OOo_2.OooO00o("登录失败", 0);
        }
    }

    @Override
    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
        OooOOO0_2.OooO00o("登录失败：" + throwable.toString());
        viewModel.dismissLoading();
        o000OOo_2.OooO0O0("登录失败");
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media, int i) {
        viewModel.dismissLoading();
        o000OOo_2.OooO0O0("取消授权登录");
    }
}
