/*
 * Handles reward-video load events and plays the ad as soon as it loads. The SparseArray becomes a
 * ValueSet whose event id selects a branch. A load error goes to the RewardLoadErrorListener in
 * ad. A fresh or cached load unwraps the payload into a RewardVideoAdProxy and stores it on the
 * listener's RewardAdSlot; it then attaches the slot's playListener, shows the ad on the slot's
 * activity, and logs eCPM when a mediation manager is present.
 */
package com.velmetro.callback;

import adsdk.util.AdUtils;

import android.util.SparseArray;

import com.velmetro.config.ConfigHelper;
import com.velmetro.proxy.FunctionUnwrapper;
import com.velmetro.proxy.RewardVideoAdProxy;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.o0O0O00_2;

import java.util.function.Function;

import ads.model.InterstitialAd;

import app.reward.RewardAdSlot;
import app.reward.RewardLoadErrorListener;

@com.velmetro.annotation.ProtoVersion(version = {0, 1, 187, 74})
public class RewardVideoHandler implements Function<Object, Object> {

    public final o0O0O00_2 ad;

    public RewardVideoHandler(o0O0O00_2 error) {
        ad = error;
    }

    @Override
    public Object apply(Object sparseArray) {
        return handleRewardEvent((SparseArray<Object>) sparseArray);
    }

    public Object handleRewardEvent(SparseArray<Object> sparseArray) {
        // A null target makes the event a no-op.
        if (ad == null) {
            return null;
        }
        ValueSet valueSet = ConfigHelper.from(sparseArray).toValueSet();
        // A null ValueSet ends handling before the id is read.
        if (valueSet == null) {
            return null;
        }
        // The event id sits under key -99999987; unmatched ids return null.
        int id = valueSet.intValue(-99999987);
        switch (id) {
            case 124101: {//加载失败
                // Keys 0 and 1 hold the error code and message.
                int code = valueSet.intValue(0);
                String errorMsg = valueSet.stringValue(1);
                RewardLoadErrorListener listener = (RewardLoadErrorListener) ad;
                listener.handleLoadError(code, errorMsg);
                break;
            }
            case 124102: {//加载成功
                // The payload at key 0 is fetched as a plain Object and unwrapped, whereas the
                // full-screen handler requests a Function directly.
                Object raw = valueSet.objectValue(0, Object.class);
                RewardVideoAdProxy ad = new RewardVideoAdProxy(FunctionUnwrapper.unwrap(raw));
                // The local ad shadows the field, so this.ad is needed to reach the listener and
                // its slot.
                RewardAdSlot slot = ((RewardLoadErrorListener) this.ad).holder;
                AdUtils.logCsjDebug(slot.adName + "加载完成");
                AdUtils.logSdkDebug(slot.adName + " 加载完成");
                slot.rewardAd = ad;
                // The listener is set before showing so playback events reach slot.playListener.
                ad.setRewardAdInteractionListener(slot.playListener);
                ad.showRewardVideoAd(slot.activity);

                InterstitialAd media = ad.getMediationManager();
                if (media != null) {
                    AdUtils.logEcpmInfo(media);
                }

                break;
            }
            // The cached load repeats the fresh-load steps with different log text; keep the two
            // in step.
            case 124103: {//从缓存加载成功
                Object raw = valueSet.objectValue(0, Object.class);
                RewardVideoAdProxy ad = new RewardVideoAdProxy(FunctionUnwrapper.unwrap(raw));
                RewardAdSlot slot = ((RewardLoadErrorListener) this.ad).holder;
                AdUtils.logCsjDebug(slot.adName + "使用缓存加载完成");
                AdUtils.logSdkDebug(slot.adName + " 使用缓存加载完成");
                slot.rewardAd = ad;
                ad.setRewardAdInteractionListener(slot.playListener);
                ad.showRewardVideoAd(slot.activity);

                InterstitialAd media = ad.getMediationManager();
                if (media != null) {
                    AdUtils.logEcpmInfo(media);
                }
                break;
            }
            // This id is recognised but does nothing, so it returns null like an unknown id.
            case 124104: {
                break;
            }
        }
        return null;
    }

}
