// Stand-in for Umeng share/auth (com.umeng.socialize, share-core/share-wx not served).
// Platform keys are taken and kept; nothing uses them.
package com.umeng.socialize;

public class PlatformConfig {
    private PlatformConfig() {
    }

    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setWXFileProvider(String authority) {
    }

    public static void setQQFileProvider(String authority) {
    }
}
