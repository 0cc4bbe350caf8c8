/*
 * Adapter around one loaded KsRewardVideoAd that answers numbered requests through applyFunction.
 * These cover showing the ad, releasing it, asking whether it is gone, its ready state, its llsid,
 * and bid win and loss reports. When runOnMainThread is set, show and release are posted through
 * AdThreads and state and llsid queries are submitted there, waiting at most 500 ms. Otherwise the
 * same work runs on the calling thread. Every branch except 8120, 8121 and 8147 ends at the shared
 * fallback return.
 */
package ad.callback;

import ads.gdt.DispatchRunnable;

import mathutil.MathUtils;

import app.util.BaseEncoder;

import android.app.Activity;
import android.util.SparseArray;

import com.bumptech.glide.OooOO0_2;
import com.kwad.sdk.api.BaseKSAd;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.api.model.AdExposureFailedReason;

import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import app.result.AdInfo;

import sdk.adapter.SdkInitStarter;

import ad.adapter.AdAdapterBase;

import app.reading.article.ArticleHelpers;

public final class RewardVideoLoader extends AdAdapterBase {
    public KsRewardVideoAd rewardAd;
    public AdInfo slotParams;
    public SdkInitStarter resultSink;
    public boolean runOnMainThread;
    public Function provider;

    public RewardVideoLoader(AdInfo adInfo, Function function) {
        super(adInfo, function);
    }

    /**
     * Returns the "llsid" entry of the ad's media extra info as a string. It returns null when
     * there is no ad, the key is absent, or anything throws, such as a null extra-info map.
     */
    public final String getLlsid() {
        try {
            BaseKSAd baseKSAd = this.rewardAd;
            Object obj;
            if (baseKSAd != null && (obj = baseKSAd.getMediaExtraInfo().get("llsid")) != null) {
                return obj.toString();
            }
        } catch (Throwable th) {
        }
        return null;
    }

    /**
     * Does nothing without a loaded ad. With no slot info, sound is on and the orientation is left
     * at the builder default. Orientation 2 switches to landscape.
     */
    public final void showRewardAd(Activity activity) {
        if (this.rewardAd != null) {
            KsVideoPlayConfig.Builder builder = new KsVideoPlayConfig.Builder();
            AdInfo adInfo = this.slotParams;
            boolean isMuted = adInfo != null ? adInfo.isMuted() : false;
            if (adInfo != null && adInfo.getOrientation() == 2) {
                builder.showLandscape(true);
            }
            builder.videoSoundEnable(!isMuted);
            this.rewardAd.showRewardVideoAd(activity, builder.build());
        }
    }

    @Override
    public final Object applyFunction(int functionId, SparseArray sparseArray, Class cls) {
        boolean doOnMain = this.runOnMainThread;
        if (functionId == 8113) {
            // The activity comes from key 20033. If it is missing, nothing is shown.
            final Activity activity = (Activity) OooOO0_2.OooOoO0(sparseArray.get(20033), Activity.class, null);
            if (activity != null) {
                if (doOnMain) {
                    // Posts a task built from this loader and the activity instead of calling
                    // showRewardAd directly.
                    AdThreads.postToMain(new DispatchRunnable(this, activity, 28));
                } else {
                    showRewardAd(activity);
                }
            }
        } else if (functionId == 8109) {
                if (doOnMain) {
                    AdThreads.postToMain(new AdReleaseTask(this, 6));
                } else {
                    // Clears the SDK listener before dropping the reference, so a later 8120 query
                    // returns true.
                    KsRewardVideoAd rewardVideoAd = this.rewardAd;
                    if (rewardVideoAd != null) {
                        rewardVideoAd.setRewardAdInteractionListener(null);
                        this.rewardAd = null;
                    }
                }
        } else if (functionId == 8120) {
                // True both before an ad is loaded and after a release.
                return this.rewardAd == null;
        } else if (functionId == 8121) {
                Future submit;
                // The state stays 4 when there is no ad, the ad is not enabled, the main-thread
                // task times out or throws, or it returns null. Only an enabled ad yields 2.
                Integer num = 4;
                if (doOnMain) {
                    submit = AdThreads.submit(new RewardAdStateTask(this, 0));
                    try {
                        // Blocks the caller for at most 500 ms waiting on the submitted task.
                        num = (Integer) submit.get(500L, TimeUnit.MILLISECONDS);
                        if (num == null) {
                            num = 4;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    KsRewardVideoAd rewardVideoAd = this.rewardAd;
                    if (rewardVideoAd != null && rewardVideoAd.isAdEnable()) {
                        num = 2;
                    }
                }
                return isReadyStatusForProto2(num, sparseArray, cls);
        } else if (functionId == 8147) {
                Future submit2;
                String llsid = null;
                if (doOnMain) {
                    submit2 = AdThreads.submit(new RewardAdStateTask(this, 1));
                    try {
                        // On timeout or any error, llsid stays null and null is returned.
                        llsid = (String) submit2.get(500L, TimeUnit.MILLISECONDS);
                    } catch (Throwable th) {
                        th.printStackTrace();
                    }
                } else {
                    llsid = getLlsid();
                }
                return llsid;
        } else if (functionId == 8142) {
                // Runs only when BaseEncoder.hasSetBidEcpm accepts the ad. The bid data is read
                // from a map under key 8006, and a missing map skips the report.
                if (BaseEncoder.hasSetBidEcpm(this.rewardAd)) {
                    Map map = (Map) OooOO0_2.OooOoO0(sparseArray.get(8006), Map.class, null);
                    ArticleHelpers.logMap("-------ks_bid_win --------- map = ", map);
                    if (map != null) {
                        long bidEcpm = BaseEncoder.getBidEcpm(map);
                        long loseBidEcpm = BaseEncoder.getLossBidEcpm(map);
                        MathUtils.logInfo("-------ks_bid_win --------- bidEcpm = " + bidEcpm + " loseBidEcpm = " + loseBidEcpm);
                        KsRewardVideoAd rewardVideoAd = this.rewardAd;
                        if (rewardVideoAd != null) {
                            rewardVideoAd.setBidEcpm(bidEcpm, loseBidEcpm);
                        }
                    }
                }
        } else if (functionId == 8144) {
                // Runs only when BaseEncoder.hasReportExposureFailed accepts the ad. The winning
                // eCPM, network type and name from the 8006 map are packed into an
                // AdExposureFailedReason.
                if (BaseEncoder.hasReportExposureFailed(this.rewardAd)) {
                    Map map = (Map) OooOO0_2.OooOoO0(sparseArray.get(8006), Map.class, null);
                    ArticleHelpers.logMap("-------ks_bid_lose --------- map = ", map);
                    if (map != null) {
                        int failureCode = BaseEncoder.getFailureCode(map);
                        int bidEcpmInt = BaseEncoder.getBidEcpmInt(map);
                        int adType = BaseEncoder.getAdType(map);
                        String adnName = BaseEncoder.getAdnName(map);
                        MathUtils.logInfo("-------ks_bid_lose --------- bidEcpm = " + bidEcpmInt + " failureCode = " + failureCode);
                        if (this.rewardAd != null) {
                            AdExposureFailedReason adExposureFailedReason = new AdExposureFailedReason();
                            adExposureFailedReason.setWinEcpm(bidEcpmInt);
                            adExposureFailedReason.setAdnType(adType);
                            adExposureFailedReason.setAdnName(adnName);
                            this.rewardAd.reportAdExposureFailed(failureCode, adExposureFailedReason);
                        }
                    }
                }
        }
        // Shared fallback result for unknown ids and for the show, release and bid branches.
        return OooOO0_2.OooOO0(cls);
    }
}
