// Stand-in for the ad SDK's mediation preload request (R8 name com.bytedance.sdk.openadsdk.mediation.OooOOO_2 in this build).
package com.bytedance.sdk.openadsdk.mediation;

import com.bytedance.sdk.openadsdk.OooO0O0_2;

import java.util.List;

public class OooOOO_2 {
    /** Ad type. */
    public int OooO00o;
    /** Slot. */
    public OooO0O0_2 OooO0O0;
    /** Ad ids. */
    public List OooO0OO;
}
