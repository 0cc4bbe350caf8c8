// Stand-in for the ad SDK's configuration base type (R8 name com.bytedance.sdk.openadsdk.OooO00o_2 in this build).
package com.bytedance.sdk.openadsdk;

public interface OooO00o_2 {
}
