// Stand-in for the Kuaishou ad SDK (not served by any registry): full-screen video: shows the placeholder in a dialog; start, end, click and dismiss are reported.
package com.kwad.sdk.api;

import android.app.Activity;
import standin.StandIn;

public class KsFullScreenVideoAd extends BaseKSAd {
    private FullScreenVideoAdInteractionListener listener;

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity, KsVideoPlayConfig config) {
        StandIn.post(() -> {
            FullScreenVideoAdInteractionListener l = listener != null ? listener : new FullScreenVideoAdInteractionListener() { };
            StandIn.dialog(activity, l::onAdClicked, l::onPageDismiss);
            l.onVideoPlayStart();
            l.onVideoPlayEnd();
        });
    }

    public interface FullScreenVideoAdInteractionListener {
        default void onAdClicked() {
        }

        default void onPageDismiss() {
        }

        default void onVideoPlayError(int code, int extra) {
        }

        default void onVideoPlayEnd() {
        }

        default void onVideoPlayStart() {
        }

        default void onSkippedVideo() {
        }
    }
}
