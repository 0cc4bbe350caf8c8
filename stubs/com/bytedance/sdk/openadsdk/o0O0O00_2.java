// Stand-in for the ad SDK's reward video load listener (R8 name com.bytedance.sdk.openadsdk.o0O0O00_2 in this build).
package com.bytedance.sdk.openadsdk;

public interface o0O0O00_2 {
    /** Load error. */
    default void OooO00o(int code, String message) {
    }

    default void handleLoadError(int code, String message) {
        OooO00o(code, message);
    }
}
