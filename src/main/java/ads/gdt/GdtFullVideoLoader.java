/*
 * Wraps a GDT UnifiedInterstitialAD for full-screen video. loadAd builds the ad from an Activity
 * with the source id from GdtAdLoader, video options, duration limits and optional server-side
 * verification data, then starts loading, with SDK events going to adListener. The host then
 * drives the ad through applyFunction with integer codes: bid win and loss notices, show, destroy,
 * a null check, readiness, and request id. Both the direct-call and AsyncUtils paths work on the
 * shared interstitialAd field, which loadAd assigns and the direct destroy path clears.
 */
package ads.gdt;

import adsdk.util.AdUtils;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;

import com.bumptech.glide.OooO0OO_2;
import com.bytedance.sdk.openadsdk.mediation.OooOOO0_2;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;

import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import ads.bridge.VelmeTro;

import adapter.gdt.GdtAdLoader;

import app.result.AdInfo;

import logging.Logger2;

/**
 * 广点通全屏视频广告加载器。
 * 负责全屏视频广告的加载、展示、竞价结果通知和销毁。
 */
public final class GdtFullVideoLoader extends VelmeTro {

    public final GdtAdLoader loaderParams; // 广点通广告加载参数
    public final AdInfo adParams; // 广告参数对象
    public final boolean postToMainThread; // 是否经由AsyncUtils执行广告操作
    public final FilterContinuation adListener = new FilterContinuation(this); // 广告事件监听器
    public final OooOOO0_2 timeoutTask = new OooOOO0_2(this, 15);
    public final FilterContinuation showListener = new FilterContinuation(this);
    public UnifiedInterstitialAD interstitialAd; // 广点通全屏视频广告对象

    /**
     * 构造函数
     *
     * @param info 广告参数对象
     * @param dataInt 传给父类的函数
     * @param loader 广点通广告加载器
     */
    public GdtFullVideoLoader(AdInfo info, Function dataInt, GdtAdLoader loader) {
        super(info, dataInt);
        this.loaderParams = loader;
        this.adParams = info;
        // Fixed at construction. Every show, destroy, bid and state branch below uses this flag to
        // choose between AsyncUtils and a direct SDK call.
        this.postToMainThread = AdUtils.isDynamicAdapterEnabled(loader, info);
    }

    /**
     * 加载全屏视频广告
     *
     * @param context Android上下文
     */
    public final void loadAd(Context context) {
        // Only an Activity creates the ad. Any other Context reports an error and leaves
        // interstitialAd null, so the null check reports no ad, the state query keeps 4, and direct
        // show or destroy do nothing.
        if (context instanceof Activity) {
            interstitialAd = new UnifiedInterstitialAD((Activity) context, loaderParams.getSourceId(), adListener);
            // The inherited extra is used when it is a VideoOption; otherwise a default built
            // option is applied.
            interstitialAd.setVideoOption(getExtra() instanceof VideoOption ? (VideoOption) getExtra() : new VideoOption.Builder().build());
            // A duration of zero or less counts as unset, so the SDK's own limit is kept.
            if (adParams.getMaxVideoDuration() > 0) {
                interstitialAd.setMaxVideoDuration(adParams.getMaxVideoDuration());
            }
            if (adParams.getMinVideoDuration() > 0) {
                interstitialAd.setMinVideoDuration(adParams.getMinVideoDuration());
            }

            ServerSideVerificationOptions.Builder builder = new ServerSideVerificationOptions.Builder();
            String userId = null;
            // Both the user id and the extra map come from the inherited target; a null target
            // leaves both unset.
            AdInfo userInfo = (AdInfo) target;
            if (userInfo != null) {
                userId = userInfo.getUserId();
            }
            if (userId != null) {
                builder.setUserId(userId);
            }

            Map extObj = null;
            AdInfo extInfo = (AdInfo) target;
            if (extInfo != null) {
                extObj = extInfo.getExtraMap();
            }
            // Only a String stored under "gdt" becomes custom data; a value of any other type is
            // ignored.
            if (extObj != null && extObj.get("gdt") instanceof String) {
                String customData = (String) extObj.get("gdt");
                if (customData != null) {
                    builder.setCustomData(customData);
                }
            }

            // Options are applied when there is a user id or any extra map, even one without a
            // "gdt" string. For example, a null user id with an empty map still sets options that
            // carry neither field.
            if (userId != null || extObj != null) {
                interstitialAd.setServerSideVerificationOptions(builder.build());
            }

            interstitialAd.loadFullScreenAD();
        } else {
            // Reports error 80001 through the loader instead of throwing, and no ad object is
            // created.
            loaderParams.onError(80001, "context is not Activity");
        }
    }

    /**
     * 获取当前广告的请求ID
     *
     * @return 请求ID
     */
    public final String getRequestId() {
        // A missing "request_id" gives null, and so does any throwable from the extra-info lookup.
        // A non-string id is converted with toString.
        try {
            if (interstitialAd != null) {
                Object obj = interstitialAd.getExtraInfo().get("request_id");
                if (obj != null) {
                    return obj.toString();
                }
            }
        } catch (Throwable ignored) {
        }
        return null;
    }

    /**
     * 处理各种广告相关操作，包括竞价通知、展示、销毁等
     *
     * @param code 操作代码
     * @param bundle 操作参数
     * @param cls 返回类型
     * @return 操作结果
     */
    @Override
    public final Object applyFunction(int code, SparseArray bundle, Class cls) {
        boolean readyState;
        // Code 8211 answers true without looking at interstitialAd.
        if (code == 8211) { // 检查广告是否已缓存
            Logger2.log("TMe", "GdtFullVideoLoader METHOD_ADN_HAS_AD_VIDEO_CACHED_API");
            return true;
        }
        if (code == 8142) { // 竞价胜利通知
            Logger2.log("TMe", "GdtFullVideoLoader bidWinNotify");
            // Both bid notices need a non-null map under bundle key 8006, a valid loader and an
            // existing ad; otherwise they do nothing. Exceptions are swallowed so a failed notice
            // does not break the host call.
            Map map = (Map) OooO0OO_2.Oooo0o0(bundle.get(8006), Map.class, null);
            if (map != null && loaderParams.isValid() && interstitialAd != null) {
                try {
                    if (postToMainThread) {
                        AsyncUtils.execute(new InterstitialTask(this, 1));
                    } else {
                        // The price from getPrice is cast to int before it is sent.
                        interstitialAd.sendWinNotification((int) getPrice());
                    }
                } catch (Exception ignored) {
                }
            }
        } else if (code == 8144) { // 竞价失败通知
            Logger2.log("TMe", "GdtFullVideoLoader bidLoseNotify");
            Map map = (Map) OooO0OO_2.Oooo0o0(bundle.get(8006), Map.class, null);
            if (map != null && loaderParams.isValid() && interstitialAd != null) {
                try {
                    // A mapped reason of -1 means no loss notice is sent on either path. The
                    // direct path passes 0 and null with the reason.
                    int reason = AdUtils.mapLossReason(map.get("bidding_lose_reason"));
                    if (reason != -1) {
                        if (postToMainThread) {
                            AsyncUtils.execute(new LossNotifyTask(this, reason, 7));
                        } else {
                            interstitialAd.sendLossNotification(0, reason, null);
                        }
                    }
                } catch (Throwable ignored) {
                }
            }
        } else if (code == 8113) { // 展示广告
            Logger2.log("TMe", "GdtFullVideoLoader showAd");
            // The Activity comes from bundle key 20033, and nothing is shown without it. The
            // posted path does not check interstitialAd here.
            Activity activity = (Activity) OooO0OO_2.Oooo0o0(bundle.get(20033), Activity.class, null);
            if (activity != null) {
                if (postToMainThread) {
                    AsyncUtils.postToMain(new DispatchRunnable(this, activity, 1));
                } else if (interstitialAd != null) {
                    interstitialAd.showFullScreenAD(activity);
                }
            }
        } else if (code == 8109) { // 销毁广告
            if (postToMainThread) {
                AsyncUtils.postToMain(new InterstitialTask(this, 0));
            } else if (interstitialAd != null) {
                interstitialAd.destroy();
                // Clearing the field makes a later 8120 answer true and keeps 8121 at state 4.
                interstitialAd = null;
            }
        } else if (code == 8120) { // 广告对象是否为空
            // Code 8120 answers true when there is no ad object and false when there is one.
            readyState = interstitialAd == null;
            if (!readyState) {
                return false;
            }
            return true;
        } else if (code == 8121) { // 检查广告是否可以展示
            // State 4 is the default and 2 means a valid ad. On the async path, a null result, a
            // failure, or no answer within 500 ms all leave 4. For example, a task that takes 600
            // ms times out, and state 4 is passed on.
            int state = 4;
            Integer num;
            if (postToMainThread) {
                Future future = AsyncUtils.submit(new AdStateQueryTask(this, 1));
                try {
                    num = (Integer) future.get(500, TimeUnit.MILLISECONDS);
                    if(num == null){
                        num = 4;
                    }
                    state = num;
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                }
            } else {
                if (interstitialAd != null && interstitialAd.isValid()) {
                    state = 2;
                }
            }

            return isReadyStatusForProto2(state, bundle, cls);
        } else if (code == 8147) { // 获取请求ID
            String reqId = null;
            if (postToMainThread) {
                // The async lookup waits at most 500 ms; on timeout or failure the exception is
                // printed and null is returned.
                Future future = AsyncUtils.submit(new AdStateQueryTask(GdtFullVideoLoader.this, 0));
                try {
                    reqId = (String) future.get(500, TimeUnit.MILLISECONDS);
                    return reqId;
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            } else {
                reqId = getRequestId();
            }
            return reqId;
        }
        // Codes 8142, 8144, 8113 and 8109 reach this line after their work, as do unknown codes,
        // and return whatever OooO0OO_2.OooOOO gives for cls.
        return OooO0OO_2.OooOOO(cls);
    }
}
