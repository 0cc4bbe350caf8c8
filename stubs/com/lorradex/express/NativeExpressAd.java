// Stand-in for the ad SDK's express ad type (com.lorradex.express.NativeExpressAd).
package com.lorradex.express;

import android.view.View;

import ads.model.ExpressAd;

public interface NativeExpressAd {
    View getExpressAdView();

    /** No mediation layer in the stand-in: null. */
    ExpressAd getMediationManager();
}
