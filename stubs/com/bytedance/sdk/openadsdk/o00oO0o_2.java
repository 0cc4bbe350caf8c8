// Stand-in for the ad SDK's splash ad load listener (R8 name com.bytedance.sdk.openadsdk.o00oO0o_2 in this build).
package com.bytedance.sdk.openadsdk;

public interface o00oO0o_2 {
    default void onSplashLoadFail(com.lorradex.va.SplashError error) {
    }
}
