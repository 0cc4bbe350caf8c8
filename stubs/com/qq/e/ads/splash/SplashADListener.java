// Stand-in for the GDT ad SDK (not served by any registry): splash callbacks.
package com.qq.e.ads.splash;

import com.qq.e.comm.util.AdError;

public interface SplashADListener {
    default void onADLoaded(long expireTimestamp) {
    }

    default void onNoAD(AdError error) {
    }

    default void onADPresent() {
    }

    default void onADExposure() {
    }

    default void onADClicked() {
    }

    default void onADTick(long millisUntilFinished) {
    }

    default void onADDismissed() {
    }
}
