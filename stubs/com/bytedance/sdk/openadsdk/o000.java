// Stand-in for the ad SDK's full-screen video interaction listener (R8 name com.bytedance.sdk.openadsdk.o000 in this build).
package com.bytedance.sdk.openadsdk;

public interface o000 {
    default void onAdShow() {
    }

    default void onAdVideoBarClick() {
    }

    default void onVideoComplete() {
    }

    default void onSkippedVideo() {
    }

    default void onAdClose() {
    }
}
