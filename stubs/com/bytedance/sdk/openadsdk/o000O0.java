// Stand-in for the ad SDK's feed ad render listener (R8 name com.bytedance.sdk.openadsdk.o000O0 in this build).
package com.bytedance.sdk.openadsdk;

public interface o000O0 {
    default void handleRenderSuccess() {
    }

    default void onAdShow() {
    }

    default void onAdClick() {
    }
}
