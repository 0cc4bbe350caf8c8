// Stand-in for the Kuaishou ad SDK (not served by any registry): interstitial: shows the placeholder in a dialog; show, click and close are reported.
package com.kwad.sdk.api;

import android.app.Activity;
import standin.StandIn;

public class KsInterstitialAd extends BaseKSAd {
    private AdInteractionListener listener;

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void showInterstitialAd(Activity activity, KsVideoPlayConfig config) {
        StandIn.post(() -> {
            AdInteractionListener l = listener != null ? listener : new AdInteractionListener() { };
            StandIn.dialog(activity, l::onAdClicked, () -> {
                l.onAdClosed();
                l.onPageDismiss();
            });
            l.onAdShow();
        });
    }

    public interface AdInteractionListener {
        default void onAdClicked() {
        }

        default void onAdShow() {
        }

        default void onAdClosed() {
        }

        default void onPageDismiss() {
        }

        default void onVideoPlayError(int code, int extra) {
        }

        default void onVideoPlayEnd() {
        }

        default void onVideoPlayStart() {
        }

        default void onSkippedAd() {
        }
    }
}
