// Stand-in for the ad SDK's reward video interaction listener (R8 name com.bytedance.sdk.openadsdk.o000OOo0_2 in this build).
package com.bytedance.sdk.openadsdk;

import android.os.Bundle;

public interface o000OOo0_2 {
    default void onAdShow() {
    }

    default void onAdVideoBarClick() {
    }

    default void onVideoComplete() {
    }

    default void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
    }

    default void onSkippedVideo() {
    }

    default void onAdClose() {
    }
}
