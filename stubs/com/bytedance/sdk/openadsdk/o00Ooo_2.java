// Stand-in for the ad SDK's slot load type (R8 name com.bytedance.sdk.openadsdk.o00Ooo_2 in this build).
package com.bytedance.sdk.openadsdk;

public enum o00Ooo_2 {
    UNKNOWN, PRELOAD, LOAD
}
