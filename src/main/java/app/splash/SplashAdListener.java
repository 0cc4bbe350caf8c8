/*
 * Receives splash-ad callbacks for one SplashObserver. On a load failure it logs the error code
 * and message and empties the observer's container. When the app callback is present, it also
 * sends the app to the main screen.
 */
package app.splash;

import adsdk.util.AdUtils;

import com.lorradex.va.SplashError;
import com.bytedance.sdk.openadsdk.OooO0o_2;
import com.bytedance.sdk.openadsdk.o00oO0o_2;

public final class SplashAdListener implements o00oO0o_2 , OooO0o_2 {

    public final SplashObserver owner;

    public SplashAdListener(SplashObserver owner) {
        this.owner = owner;
    }

    // 开屏广告加载失败：记录错误码，清空容器并回调跳转主页
    @Override
    public void onSplashLoadFail(SplashError error) {
        AdUtils.logCsjDebug(error.getCode() + ": onSplashLoadFail: " +  error.getMsg());
        AdUtils.logSdkDebug(owner.label + "加载失败，错误码：" + error.getCode());
        owner.adContainer.removeAllViews();
        // The callback may be null; without it the failure only leaves an empty container.
        if (owner.callback != null) {
            owner.callback.jumpToMain();
        }
    }
}
