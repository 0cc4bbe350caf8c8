/*
 * Wraps the SDK's UnifiedInterstitialAD behind the base class: startLoad creates and loads the ad,
 * and applyFunction maps numeric function codes to win and loss notices, show, destroy, readiness
 * and request-id queries. The ad field is the state shared by these paths. It is null until
 * startLoad gets an Activity, and null again after destroy, and the inline branches check it
 * before calling the SDK. When async is set, work goes to AsyncUtils tasks instead of running
 * inline, and the two queries wait at most 500 ms for their answer.
 */
package ads.gdt;

import adsdk.util.AdUtils;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import app.result.AdInfo;

import ads.bridge.VelmeTro;

import adapter.gdt.GdtAdLoader;

import app.ad.callback.AdCallbackDispatcher;

import logging.Logger2;

public final class GdtInterstitialLoader extends VelmeTro {

    public final boolean async;
    /**
     * Slot settings that startLoad reads for the video option and the minimum and maximum video
     * durations.
     */
    public final AdInfo slotConfig;
    /**
     * Supplies the source id, the isValid check used before bid notices and the error sink for a
     * failed load; it is also passed to AdUtils to fix async.
     */
    public final GdtAdLoader adInfo;
    /**
     * Null before a successful startLoad, after a non-Activity context, and after function 8109
     * destroys it.
     */
    public UnifiedInterstitialAD ad;
    /**
     * Built once per loader and handed to the SDK ad when startLoad creates it, so load and show
     * results arrive here rather than as return values.
     */
    public final AdCallbackDispatcher adListener = new AdCallbackDispatcher(this, 15);

    public GdtInterstitialLoader(AdInfo slot, Function callback, GdtAdLoader adInfo) {
        super(slot, callback);
        this.slotConfig = slot;
        this.adInfo = adInfo;
        // The async mode is fixed at construction from AdUtils.isDynamicAdapterEnabled and never changes
        // afterwards.
        this.async = AdUtils.isDynamicAdapterEnabled(adInfo, slot);
    }

    public final void startLoad(Context context) {
        GdtAdLoader adLoader = this.adInfo;
        Logger2.log("TMe", "GdtInterstitialLoader loadAd adnId:" + adLoader.getSourceId());
        // The SDK constructor needs an Activity. Any other Context logs and reports an error, so ad
        // stays null and every later branch treats the ad as absent.
        if (context instanceof Activity) {
            this.ad = new UnifiedInterstitialAD((Activity) context, adLoader.getSourceId(), this.adListener);
            // Any slot video option that is not a VideoOption, null included, is replaced by a
            // default built one.
            this.ad.setVideoOption((this.slotConfig.getVideoOption() instanceof VideoOption) ? (VideoOption) this.slotConfig.getVideoOption() : new VideoOption.Builder().build());
            AdInfo slot = this.slotConfig;
            // Durations of zero or less are not passed on, so the SDK keeps its own limit; with
            // max 30 and min 0, only the maximum is set.
            if (slot.getMaxVideoDuration() > 0) {
                this.ad.setMaxVideoDuration(slot.getMaxVideoDuration());
            }

            if (slot.getMinVideoDuration() > 0) {
                this.ad.setMinVideoDuration(slot.getMinVideoDuration());
            }

            this.ad.loadAD();
        } else {
            Logger2.log("TMe", "GdtInterstitialLoader \u4f20\u5165mContext \u4e0d\u662f Activity \u8bf7\u6c42\u4e2d\u65ad");
            // The failure goes to adLoader with code 80001, not to the callback given to the
            // constructor.
            adLoader.onError(80001, "context is not Activity");
        }
    }

    /**
     * Returns request_id from the ad's extra info as a string, or null when there is no ad, the
     * key is missing or any Throwable is raised, so callers never see an exception.
     */
    public final String getRequestId() {
        String requestId = null;
        try {
            if (this.ad != null) {
                Object obj = this.ad.getExtraInfo().get("request_id");
                if (obj != null) {
                    requestId = obj.toString();
                }
            }
        } catch (Throwable ignored) {
        }
        return requestId;
    }

    /**
     * Codes not handled here, and the handled codes that don't return early (8142, 8144, 8113,
     * 8109), all end at the final OooO0OO_2.OooOOO(returnType) result.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final Object applyFunction(int function, SparseArray data, Class returnType) {
        boolean async = this.async;
        GdtAdLoader adLoader = this.adInfo;
        // The win notice needs a non-null payload under key 8006, adLoader.isValid() and an
        // existing ad; any exception it raises is swallowed.
        if (function == 8142) {
            Logger2.log("TMe", "GdtInterstitialLoader bidWinNotify");
            Map<String, Object> notification = (Map<String, Object>) com.bumptech.glide.OooO0OO_2.Oooo0o0(data.get(8006), Map.class, null);
            if (notification != null && adLoader.isValid() && this.ad != null) {
                try {
                    if (async) {
                        AsyncUtils.execute(new InterstitialRunnable(this, 1));
                    } else {
                        // getPrice() is cast to int, dropping any fraction: 12.9 is sent as 12.
                        this.ad.sendWinNotification((int) this.getPrice());
                    }
                } catch (Exception ignored) {
                }
            }
        } else if (function == 8144) {
            Logger2.log("TMe", "GdtInterstitialLoader bidLoseNotify");
            Map<String, Object> loseNotification = (Map<String, Object>) com.bumptech.glide.OooO0OO_2.Oooo0o0(data.get(8006), Map.class, null);
            if (loseNotification != null && adLoader.isValid() && this.ad != null) {
                try {
                    // The raw bidding_lose_reason is mapped by AdUtils; -1 skips the notice, and
                    // any other reason is sent with price 0 and no extra info.
                    int lossReason = AdUtils.mapLossReason(loseNotification.get("bidding_lose_reason"));
                    if (lossReason != -1) {
                        if (async) {
                            AsyncUtils.execute(new LossNotifyTask(this, lossReason, 8));
                        } else {
                            this.ad.sendLossNotification(0, lossReason, null);
                        }
                    }
                } catch (Exception ignored) {
                }
            }
        } else if (function == 8113) {
            Logger2.log("TMe", "GdtInterstitialLoader showAd");
            // The Activity comes from key 20033, and without it nothing is shown; inline, a
            // missing ad or a finishing Activity also skips show, while the async path posts to
            // the main thread without checking here.
            Activity activity = (Activity) com.bumptech.glide.OooO0OO_2.Oooo0o0(data.get(20033), Activity.class, null);
            if (activity != null) {
                if (async) {
                    AsyncUtils.postToMain(new DispatchRunnable(this, activity, 4));
                } else if (this.ad != null && !activity.isFinishing()) {
                    this.ad.show(activity);
                }
            }
        } else if (function == 8109) {
            // Inline destroy nulls ad afterwards, so 8120 then reports true and the other inline
            // branches skip the SDK.
            if (async) {
                AsyncUtils.postToMain(new InterstitialRunnable(this, 0));
            } else if (this.ad != null) {
                this.ad.destroy();
                this.ad = null;
            }
        } else if (function == 8120) {
            return this.ad == null;
        } else if (function == 8121) {
            // Status 4 is the default. Inline it becomes 2 only for an existing ad whose isValid()
            // is true. Async waits 500 ms for AdValidityTask, and a timeout, failure or null
            // result keeps 4. isReadyStatusForProto2 then converts the status.
            int rst = 4;
            if (async) {
                Future<?> future = AsyncUtils.submit(new AdValidityTask(this, 0));
                try {
                    Object result = future.get(500L, TimeUnit.MILLISECONDS);
                    if (result != null) {
                        rst = (int) result;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                UnifiedInterstitialAD interstitialAD = this.ad;
                if (interstitialAD != null && interstitialAD.isValid()) {
                    rst = 2;
                }
            }
            return isReadyStatusForProto2(rst, data, returnType);
        } else if (function == 8147) {
            // Same bounded 500 ms wait as 8121; a timeout or error leaves null, matching what
            // getRequestId returns when it fails.
            String requestId = null;
            if (async) {
                Future<?> future = AsyncUtils.submit(new AdValidityTask(this, 1));
                try {
                    requestId = (String) future.get(500L, TimeUnit.MILLISECONDS);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            } else {
                requestId = this.getRequestId();
            }
            return requestId;
        }
        return com.bumptech.glide.OooO0OO_2.OooOOO(returnType);
    }
}
