// Stand-in for the ad SDK's express ad interaction listener (R8 name com.bytedance.sdk.openadsdk.o000O0O0 in this build).
package com.bytedance.sdk.openadsdk;

public interface o000O0O0 {
}
