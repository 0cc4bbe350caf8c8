// Stand-in for the ad SDK's bidding loss info (R8 name com.bytedance.sdk.openadsdk.mediation.OooOO0O_2 in this build).
package com.bytedance.sdk.openadsdk.mediation;

public interface OooOO0O_2 {
    int getLossReason();
}
