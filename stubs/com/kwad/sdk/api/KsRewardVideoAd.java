// Stand-in for the Kuaishou ad SDK (not served by any registry): reward video: shows the placeholder in a dialog; start, reward, end, click and dismiss are reported.
package com.kwad.sdk.api;

import android.app.Activity;
import standin.StandIn;

public class KsRewardVideoAd extends BaseKSAd {
    private RewardAdInteractionListener listener;

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
        StandIn.post(() -> {
            RewardAdInteractionListener l = listener != null ? listener : new RewardAdInteractionListener() { };
            StandIn.dialog(activity, l::onAdClicked, l::onPageDismiss);
            l.onVideoPlayStart();
            l.onRewardVerify();
            l.onVideoPlayEnd();
        });
    }

    public interface RewardAdInteractionListener {
        default void onAdClicked() {
        }

        default void onPageDismiss() {
        }

        default void onVideoPlayError(int code, int extra) {
        }

        default void onVideoPlayEnd() {
        }

        default void onVideoSkipToEnd(long playDuration) {
        }

        default void onVideoPlayStart() {
        }

        default void onRewardVerify() {
        }

        default void onRewardStepVerify(int taskType, int currentTaskStatus) {
        }
    }
}
