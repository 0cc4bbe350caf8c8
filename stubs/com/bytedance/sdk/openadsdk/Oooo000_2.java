// Stand-in for the ad SDK's location type (R8 name com.bytedance.sdk.openadsdk.Oooo000_2 in this build).
package com.bytedance.sdk.openadsdk;

public interface Oooo000_2 {
    double getLatitude();

    double getLongitude();
}
