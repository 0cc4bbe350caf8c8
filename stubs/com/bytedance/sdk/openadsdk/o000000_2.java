// Stand-in for the ad SDK's init callback (R8 name com.bytedance.sdk.openadsdk.o000000_2 in this build).
package com.bytedance.sdk.openadsdk;

public interface o000000_2 {
    default void success() {
    }

    /** Init failure. */
    default void OooO00o(int code, String message) {
    }
}
