// Stand-in for the ad SDK's dislike (close) callback (R8 name com.bytedance.sdk.openadsdk.o0OoOo0_2 in this build).
package com.bytedance.sdk.openadsdk;

public interface o0OoOo0_2 {
    default void onShow() {
    }

    default void onSelected(int position, String value, boolean enforce) {
    }

    default void onCancel() {
    }
}
