// Stand-in for the Kuaishou ad SDK (not served by any registry): SDK entry; init answers success.
package com.kwad.sdk.api;

import android.content.Context;

public final class KsAdSDK {
    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();

    public static boolean init(Context context, SdkConfig config) {
        return true;
    }

    public static void start() {
    }

    /** A version new enough for the app to call start(). */
    public static String getSDKVersion() {
        return "3.3.61";
    }

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }

    public static void setPersonalRecommend(boolean enable) {
    }

    public static void setProgrammaticRecommend(boolean enable) {
    }
}
