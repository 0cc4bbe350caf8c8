/*
 * Wraps a rewarded-video ad from the ad SDK behind VelmeTro's applyFunction interface. loadAd
 * creates and loads the RewardVideoAD. applyFunction dispatches numeric function codes to show the
 * ad, drop it, report whether it is absent or ready, send bid win or loss notifications, and read
 * its request id. When useMainThread is set, calls that touch the ad are handed to AsyncUtils
 * tasks, and queries wait at most 500 ms for their answers. Otherwise the calls run directly on
 * the caller's thread. The rewardVideoAd field is the state every branch works on, and it stays
 * null until loadAd runs.
 */
package ads.gdt;

import adsdk.util.AdUtils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.bumptech.glide.OooO0OO_2;

import com.bytedance.sdk.openadsdk.mediation.OooOOO0_2;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;

import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import adapter.gdt.GdtAdLoader;

import ads.bridge.VelmeTro;

import app.result.AdInfo;

import logging.Logger2;

public final class RewardVideoLoader extends VelmeTro {

    public RewardVideoAD rewardVideoAd;
    public final AdInfo config;
    public final Function function;
    public final GdtAdLoader request;
    public final OooOOO0_2 listener = new OooOOO0_2(this, 17);
    public final boolean useMainThread;

    public RewardVideoLoader(AdInfo config, Function listener, GdtAdLoader adLoader) {
        super(config, listener);
        this.config = config;
        this.function = listener;
        request = adLoader;
        // Decided once at construction, so every later call for this loader takes the same
        // threading path.
        useMainThread = AdUtils.isDynamicAdapterEnabled(adLoader, config);
    }

    public final void loadAd(Context context) {
        AdInfo config = this.config;
        // Sound is on exactly when the config is not muted.
        boolean volumeOn = !config.isMuted();
        boolean empty = TextUtils.isEmpty(request.getText());
        // The request's text is passed only when it is non-empty. Null and "" both select the
        // shorter constructor.
        if (!empty) {
            this.rewardVideoAd = new RewardVideoAD(context, request.getSourceId(), this.listener, volumeOn, request.getText());
        } else {
            this.rewardVideoAd = new RewardVideoAD(context, request.getSourceId(), this.listener, volumeOn);
        }
        ServerSideVerificationOptions.Builder builder = new ServerSideVerificationOptions.Builder();
        // The user id is copied only when it is non-null. Custom data is the value under the
        // extras key "gdt", turned into text with String.valueOf.
        String userIdField = config.getUserId();
        if (userIdField != null) {
            builder.setUserId(userIdField);
        }

        String customDataField = null;
        Map configExtras = config.getExtras();
        if (configExtras != null && configExtras.get("gdt") != null) {
            customDataField = String.valueOf(configExtras.get("gdt"));
            builder.setCustomData(customDataField);
        }

        // Options are attached only if at least one field was set. For example, a null user id and
        // extras without "gdt" leave the ad with no server-side verification options.
        if (userIdField != null || !TextUtils.isEmpty(customDataField)) {
            this.rewardVideoAd.setServerSideVerificationOptions(builder.build());
        }
        rewardVideoAd.loadAD();
    }

    /**
     * Reads "request_id" from the ad's extra info map. A missing ad, a missing key, or any
     * Throwable, including a null map, gives null.
     */
    public final String getRequestId() {
        try {
            RewardVideoAD ad = rewardVideoAd;
            if (ad != null) {
                Object requestId = ad.getExtraInfo().get("request_id");
                if (requestId != null) {
                    return requestId.toString();
                }
            }
            return null;
        } catch (Throwable throwable) {
            return null;
        }
    }


    @Override
    public final Object applyFunction(int funcId, SparseArray functionArgs, Class argsClass) {
        String logType = "GdtReward";
        VelmeTro callback = this.request;

        if (funcId == 8113) {
            // The Activity comes from argument key 20033. Without it, the default result for
            // argsClass is returned and nothing is shown.
            Activity activity = (Activity) OooO0OO_2.Oooo0o0(functionArgs.get(20033), Activity.class, null);
            if (activity == null) {
                return OooO0OO_2.OooOOO(argsClass);
            }
            // On the main-thread path a DispatchRunnable with mode 6 is posted. On the direct
            // path, when callback.isReady(), the bid ECPM is first set to the ad's own ECPM before
            // showAD.
            if (this.useMainThread) {
                AsyncUtils.postToMain(new DispatchRunnable(this, activity, 6));
            } else if (this.rewardVideoAd != null) {
                if (callback.isReady()) {
                    this.rewardVideoAd.setBidECPM(this.rewardVideoAd.getECPM());
                }
                this.rewardVideoAd.showAD(activity);
            }
        } else if (funcId == 8109) {
            // Only the reference is dropped. Nothing is called on the ad itself.
            if (this.rewardVideoAd != null) {
                this.rewardVideoAd = null;
            }
        } else if (funcId == 8120) {
            // True exactly when no ad is held, so it is also true before loadAd and after code
            // 8109.
            return this.rewardVideoAd == null;
        } else if (funcId == 8121) {
            Integer status;
            // The status is 2 for a held, valid ad and 4 otherwise. On the main-thread path, a
            // timeout after 500 ms, an exception, or a null answer from AdValidityCheckTask mode 0
            // all count as 4.
            if (this.useMainThread) {
                Future checkFuture = AsyncUtils.submit(new AdValidityCheckTask(this, 0));
                try {
                    status = (Integer) checkFuture.get(500L, TimeUnit.MILLISECONDS);
                    if (status == null) {
                        status = 4;
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    status = 4;
                }
            } else {
                RewardVideoAD rewardVideoAd = this.rewardVideoAd;
                status = rewardVideoAd != null && rewardVideoAd.isValid() ? 2 : 4;
            }
            // The integer status is converted by the inherited isReadyStatusForProto2 into the
            // caller's expected result type.
            return isReadyStatusForProto2(status, functionArgs, argsClass);
        } else if (funcId == 8211) {
            // This code always answers TRUE, whatever state the ad is in.
            return Boolean.TRUE;
        } else if (funcId == 8142) {
            Logger2.logDebug(logType, "GdtSplashLoader bidWinNotify");
            // A win notification is sent only when argument key 8006 holds a Map, the request is
            // valid, and an ad is held. Failing any of these returns the default result.
            Map extrasAttr = (Map) OooO0OO_2.Oooo0o0(functionArgs.get(8006), Map.class, null);
            if (extrasAttr == null) {
                return OooO0OO_2.OooOOO(argsClass);
            }
            if (!callback.isValid()) {
                return OooO0OO_2.OooOOO(argsClass);
            }
            RewardVideoAD ad = this.rewardVideoAd;
            if (ad == null) {
                return OooO0OO_2.OooOOO(argsClass);
            }
            try {
                if (this.useMainThread) {
                    AsyncUtils.execute(new TaskDispatcher(this, 0));
                } else {
                    // The price is truncated to int, so 12.9 is sent as 12. Exceptions from either
                    // path are printed and otherwise ignored.
                    ad.sendWinNotification((int) this.getPrice());
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        } else if (funcId == 8144) {
            Logger2.logDebug(logType, "GdtSplashLoader bidLoseNotify");
            Map loseMap = (Map) OooO0OO_2.Oooo0o0(functionArgs.get(8006), Map.class, null);
            if (loseMap != null && callback.isValid()) {
                RewardVideoAD ad = this.rewardVideoAd;
                if (ad != null) {
                    try {
                        // The reason under "bidding_lose_reason" is mapped by AdUtils. A mapped
                        // value of -1 sends no loss notification. Otherwise it is sent with 0 as
                        // the first argument and null as the third.
                        int mappedReason = AdUtils.mapLossReason(loseMap.get("bidding_lose_reason"));
                        if (mappedReason != -1) {
                            if (this.useMainThread) {
                                AsyncUtils.execute(new LossNotifyTask(this, mappedReason, 9));
                            } else {
                                ad.sendLossNotification(0, mappedReason, null);
                            }
                        }
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }
                }
            }
        } else if (funcId == 8147) {
            if (this.useMainThread) {
                // The request id is fetched through AdValidityCheckTask mode 1 with the same 500
                // ms limit, and any Throwable, including the timeout, yields null.
                Future requestIdFuture = AsyncUtils.submit(new AdValidityCheckTask(this, 1));
                try {
                    return (String) requestIdFuture.get(500L, TimeUnit.MILLISECONDS);
                } catch (Throwable ex) {
                    ex.printStackTrace();
                    return null;
                }
            }
            return this.getRequestId();
        }
        // Unmatched codes, and branches that finish without returning, end here with the default
        // result for argsClass.
        return OooO0OO_2.OooOOO(argsClass);
    }

}
