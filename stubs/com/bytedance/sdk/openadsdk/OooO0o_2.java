// Stand-in for the ad SDK's splash ad interaction listener (R8 name com.bytedance.sdk.openadsdk.OooO0o_2 in this build).
package com.bytedance.sdk.openadsdk;

public interface OooO0o_2 {
    default void onSplashAdShow(Object ad) {
    }

    default void onSplashAdClick(Object ad) {
    }

    default void onSplashAdClose(Object ad, int closeType) {
    }
}
