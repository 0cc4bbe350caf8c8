// Stand-in for the ad SDK's reward video ad proxy (com.velmetro.proxy.RewardVideoAdProxy).
// showRewardVideoAd puts a full-screen placeholder over the activity and reports, on the main Looper: show, video
// complete, reward; a click on the box reports a click; "Close" removes it and reports close.
package com.velmetro.proxy;

import android.app.Activity;
import android.os.Bundle;
import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.StandInAd;
import com.bytedance.sdk.openadsdk.o000OOo0_2;
import com.lorradex.va.InterstitialAdHolder;

import java.util.function.Function;

import ads.model.InterstitialAd;

public class RewardVideoAdProxy implements InterstitialAdHolder {
    private o000OOo0_2 listener;

    public RewardVideoAdProxy(Function<SparseArray<Object>, Object> function) {
    }

    public void setRewardAdInteractionListener(o000OOo0_2 listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        StandInAd.showFullScreen(activity,
                () -> {
                    if (listener == null) return;
                    listener.onAdShow();
                    listener.onVideoComplete();
                    listener.onRewardArrived(true, 0, new Bundle());
                },
                () -> {
                    if (listener != null) listener.onAdVideoBarClick();
                },
                () -> {
                    if (listener != null) listener.onAdClose();
                });
    }

    @Override
    public InterstitialAd getMediationManager() {
        return null;
    }
}
