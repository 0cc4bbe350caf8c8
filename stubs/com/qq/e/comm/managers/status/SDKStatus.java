// Stand-in for the GDT ad SDK (not served by any registry): SDK version.
package com.qq.e.comm.managers.status;

public final class SDKStatus {
    public static String getIntegrationSDKVersion() {
        return "0.0.0-standin";
    }
}
