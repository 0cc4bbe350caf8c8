// Stand-in for the Baidu mobads SDK (not served by any registry): splash callbacks.
package com.baidu.mobads.sdk.api;

public interface SplashInteractionListener {
    default void onADLoaded() {
    }

    default void onAdFailed(String msg) {
    }

    default void onAdPresent() {
    }

    default void onAdExposed() {
    }

    default void onAdClick() {
    }

    default void onAdDismissed() {
    }

    default void onLpClosed() {
    }

    default void onAdCacheSuccess() {
    }

    default void onAdCacheFailed() {
    }
}
