// Stand-in for the ad SDK's reward video ad type (com.lorradex.va.InterstitialAdHolder).
package com.lorradex.va;

import ads.model.InterstitialAd;

public interface InterstitialAdHolder {
    /** No mediation layer in the stand-in: null. */
    InterstitialAd getMediationManager();
}
