/*
 * Loads one Kuaishou reward video per loadAd call and connects it to the app's function protocol.
 * The holder's fields are set one by one after construction. Its SDK listener maps each event to a
 * single code on holder.callback through KsAds.send. The holder is then registered with the result
 * function and dispatched to the adapter. SDK errors, and a null, empty or all-null list, go to
 * adapter.reportError.
 */
package ad.callback;

import android.util.SparseArray;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import app.result.AdInfo;
import app.ui.lambda.AppHelpers;
import sdk.adapter.SdkInitStarter;

/**
 * Loads a Kuaishou reward video for an SdkInitStarter of its default variant. The first non-null
 * ad becomes a RewardVideoLoader, registered with the result function (8128, holder under 8035)
 * and reported to the adapter. Its events go to the callback: show 1008, click 1009, close 1014,
 * complete 1026, error 1021, reward 60007.
 */
public final class InitTaskE {
    public final SdkInitStarter adapter;
    public boolean dynamicEnabled;

    public InitTaskE(SdkInitStarter adapter) {
        this.adapter = adapter;
    }

    /** A source id that is not numeric reports error 80001 and makes no request. */
    public final void loadAd(final AdInfo adInfo) {
        KsScene.Builder builder = AdSceneConfigurator.builder(adapter, adInfo, "REWARD_VIDEO");
        if (builder == null) {
            return;
        }
        // Read once before the request, so the holder, its registration and the dispatch all use
        // the function the adapter had when the load started.
        final Function resultFunction = adapter.getResultFunction();
        KsAdSDK.getLoadManager().loadRewardVideoAd(builder.build(), new KsLoadManager.RewardVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                adapter.reportError(code, msg);
            }

            @Override
            public void onRewardVideoAdLoad(List<KsRewardVideoAd> ads) {
                KsRewardVideoAd ad = null;
                if (ads != null) {
                    for (KsRewardVideoAd single : ads) {
                        if (single != null) {
                            ad = single;
                            break;
                        }
                    }
                }
                if (ad == null) {
                    adapter.reportError(80001, "load成功，list为空");
                    return;
                }
                final RewardVideoLoader holder = new RewardVideoLoader(adInfo, resultFunction);
                holder.rewardAd = ad;
                holder.slotParams = adInfo;
                holder.resultSink = adapter;
                holder.provider = resultFunction;
                // A copy taken at load time; changing dynamicEnabled later does not reach a holder
                // already built.
                holder.runOnMainThread = dynamicEnabled;
                ad.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdClicked() {
                        KsAds.send(holder.callback, 1009);
                    }

                    @Override
                    public void onPageDismiss() {
                        KsAds.send(holder.callback, 1014);
                    }

                    // The SDK's code and extra are dropped; only 1021 reaches the callback.
                    @Override
                    public void onVideoPlayError(int code, int extra) {
                        KsAds.send(holder.callback, 1021);
                    }

                    @Override
                    public void onVideoPlayEnd() {
                        KsAds.send(holder.callback, 1026);
                    }

                    @Override
                    public void onVideoPlayStart() {
                        KsAds.send(holder.callback, 1008);
                    }

                    @Override
                    public void onRewardVerify() {
                        // 60007 is sent when the SDK verifies the reward, separately from 1026 at
                        // play end.
                        KsAds.send(holder.callback, 60007);
                    }
                });
                // With no result function the holder keeps its listener but is neither registered
                // nor dispatched, so the adapter hears nothing about this ad.
                if (resultFunction != null) {
                    SparseArray register = new SparseArray();
                    // The request array carries id 8128 with the helper's two constants and
                    // Void.class, and the holder itself under key 8035.
                    AppHelpers.putIntAndClass(8128, register, -99999987, -99999985, Void.class);
                    register.put(8035, holder);
                    // Registration happens before dispatchList below; the value apply returns is
                    // ignored.
                    resultFunction.apply(register);
                    // The adapter gets a one-element list that holds only this result function.
                    ArrayList list = new ArrayList();
                    list.add(resultFunction);
                    adapter.dispatchList(list);
                }
            }
        });
    }
}
