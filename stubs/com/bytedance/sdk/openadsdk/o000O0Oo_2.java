// Stand-in for the ad SDK's feed ad (R8 name com.bytedance.sdk.openadsdk.o000O0Oo_2 in this build).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;

import ads.model.ExpressAd;

public interface o000O0Oo_2 {
    View getAdView();

    /** No mediation layer in the stand-in: null. */
    ExpressAd getMediationManager();

    void setDislikeCallback(Activity activity, o0OoOo0_2 callback);

    void setExpressRenderListener(o000O0 listener);

    void render();

    void destroy();
}
