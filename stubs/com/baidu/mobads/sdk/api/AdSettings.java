// Stand-in for the Baidu mobads SDK (not served by any registry): SDK settings.
package com.baidu.mobads.sdk.api;

public class AdSettings {
    public static String getSDKVersion() {
        return "0.0-standin";
    }
}
