/*
 * Loads one ad format, chosen by the type fixed at construction. bindAd switches on that type,
 * checks the context, and passes the context, the slot info, the inherited callback, a
 * format-specific holder and a task to AdLoadHelper.load. Types 0, 2 and 3, and any value outside
 * 0 to 5, need an Activity and report 80006 otherwise. Type 5 reports 80001 on a null context,
 * while types 1 and 4 return without any report. Only the default branch hands its work to a
 * GdtLoadTask instead of a MultiTask.
 */
package adapter.gdt;

import adholder.AdCallbackHolder;
import adholder.AdViewBinding;
import adholder.FullVideoAdHolder;
import adholder.InterstitialAdHolder;
import adholder.NativeAdHolder;
import adholder.RewardAdHolder;
import adholder.SplashAdHolder;

import adload.AdLoadHelper;

import ads.bridge.VelmeTro;
import ads.image.MultiTask;

import adtask.HolderTask;

import android.app.Activity;
import android.content.Context;

import app.result.AdInfo;

import java.util.function.Function;

import logging.Logger2;

/**
 * 此类实例由 adapter.gdt.GdtAdFactory 产生
 */
public final class GdtAdLoader extends VelmeTro {

    /**
     * GdtAdFactory passes 0 to 6 here, and every value outside 0 to 5, including 6, takes the
     * default branch of bindAd.
     */
    public final int type;

    public GdtAdLoader(int i) {
        type = i;
    }

    @Override
    public final void bindAd(Context context, AdInfo adInfo) {
        switch (type) {
            case 0:

                if (context instanceof Activity) {
                    // Each MultiTask case passes a different last integer, 8 to 13. The argument
                    // order also differs: context comes before adInfo in cases 0, 1 and 4, and
                    // after it in cases 2, 3 and 5.
                    AdLoadHelper.load(context, adInfo, callback, new AdCallbackHolder(), new MultiTask(this, context, adInfo, 8));
                } else {
                    onError(80006, "context type error, context need activity");
                }
                break;

            case 1:

                if (context != null) {
                    // A null context skips the load without calling onError, so the caller gets no
                    // failure signal for types 1 and 4.
                    AdLoadHelper.load(context, adInfo, callback, new AdViewBinding(), new MultiTask(this, context, adInfo, 9));
                }
                break;

            case 2:
                if (context instanceof Activity) {
                    // The source id is logged before the holder is built, so the log line appears
                    // even if the load later fails.
                    Logger2.logTag("TTMediationSDK", "GdtFullVideoLoader realLoader adnId:" + getSourceId());
                    Function function = callback;
                    FullVideoAdHolder fullVideoHolder = new FullVideoAdHolder();
                    // The holder gets an action task built around itself before it is handed to
                    // AdLoadHelper.load.
                    fullVideoHolder.action = new HolderTask(fullVideoHolder, 6);
                    AdLoadHelper.load(context, adInfo, function, fullVideoHolder, new MultiTask(this, adInfo, context, 10));
                } else {
                    onError(80006, "context type error, context need activity");
                }
                break;

            case 3:

                if (context instanceof Activity) {
                    Logger2.logTag("TTMediationSDK", "GdtInterstitialLoader realLoader adnId:" + getSourceId());
                    Function function = callback;
                    InterstitialAdHolder interstitialHolder = new InterstitialAdHolder();
                    // The interstitial holder gets its action in the same way as the full-video
                    // holder, but from a different class, with the same argument 6.
                    interstitialHolder.action = new com.bytedance.sdk.openadsdk.mediation.OooOOO0_2(interstitialHolder, 6);
                    AdLoadHelper.load(context, adInfo, function, interstitialHolder, new MultiTask(this, adInfo, context, 11));
                } else {
                    onError(80006, "context type error, context need activity");
                }
                break;

            case 4:

                if (context != null) {
                    AdLoadHelper.load(context, adInfo, callback, new NativeAdHolder(), new MultiTask(this, context, adInfo, 12));
                }
                break;

            case 5:

                // Reward is the only format with this null-context check, and it accepts any
                // non-null Context, not just an Activity.
                if (context != null) {
                    Function function = callback;
                    RewardAdHolder rewardHolder = new RewardAdHolder();
                    rewardHolder.action = new HolderTask(rewardHolder, 9);
                    AdLoadHelper.load(context, adInfo, function, rewardHolder, new MultiTask(this, adInfo, context, 13));
                } else {
                    // Unlike the Activity checks, this failure uses code 80001 with the
                    // null-context message.
                    onError(80001, "context is null or adSlotValueSet is null");
                }
                break;

            default:

                if (context instanceof Activity) {
                    Logger2.logTag("TTMediationSDK", "GdtSplashLoader realLoader adnId:" + getSourceId());
                    if (context != null) {

                        // The timeout and show-direct flag come from the inherited target, not
                        // from the adInfo argument. With no target, the timeout stays at 3000 and
                        // showDirect stays false.
                        AdInfo adInfo2 = (AdInfo) target;
                        int i = 3000;
                        if (adInfo2 != null) {
                            i = adInfo2.getTimeout();
                        }
                        AdInfo adInfo3 = (AdInfo) target;
                        boolean showDirect = false;
                        if (adInfo3 != null) {
                            showDirect = adInfo3.isShowDirect();
                        }
                        Function function = callback;
                        SplashAdHolder splashHolder = new SplashAdHolder();
                        splashHolder.action = new com.bytedance.sdk.openadsdk.mediation.OooOOO0_2(splashHolder, 9);
                        // The timeout and flag read above travel inside the GdtLoadTask and are
                        // applied only when its onLoad runs.
                        AdLoadHelper.load(context, adInfo, function, splashHolder, new GdtLoadTask(this, adInfo, context, i, showDirect));
                    } else {
                        onError(80001, "context is null or adSlotValueSet is null");
                    }
                } else {
                    onError(80006, "context type error, context need activity");
                }
        }

    }

}
