/*
 * Guards the first stage of WeChat authorization before the user's platform info is fetched. On
 * completion it stops if the activity is finishing or destroyed, or if isTokenValid rejects the
 * token captured at construction. Otherwise it asks UMShareAPI for WEIXIN platform info and hands
 * that result to delegate. Errors and cancellation go straight to the delegate.
 */
package app.account2;

import androidx.appcompat.app.AppCompatActivity;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * 微信授权监听
 */
public final class WechatAuthListener implements UMAuthListener {
    public final LoginPayViewModel viewModel;

    public final AppCompatActivity activity;
    /**
     * Checked with isTokenValid on completion; if the check fails, nothing further happens.
     */
    public final String token;
    public final UMShareAPI shareApi;
    /**
     * Declared as UMAuthListener but supplied as a WechatBindListener by the only constructor.
     */
    public final UMAuthListener delegate;

    public WechatAuthListener(LoginPayViewModel viewModel, AppCompatActivity activity, String token, UMShareAPI shareApi,
                              WechatBindListener delegate) {
        this.viewModel = viewModel;
        this.activity = activity;
        this.token = token;
        this.shareApi = shareApi;
        this.delegate = delegate;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
    }

    @Override
    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
        // Returning here avoids calling getPlatformInfo with an activity that is going away; the
        // delegate then receives no callback at all.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (!LoginPayViewModel.isTokenValid(token)) {
            return;
        }
        shareApi.getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, delegate);
    }

    @Override
    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
        delegate.onError(share_media, i, throwable);
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media, int i) {
        delegate.onCancel(share_media, i);
    }
}
