// Stand-in for the Kuaishou ad SDK (not served by any registry): splash: its view is the placeholder box; start, click and end (after 3 s) are reported.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;
import standin.StandIn;

public class KsSplashScreenAd extends BaseKSAd {
    public View getView(Context context, SplashScreenAdInteractionListener listener) {
        View box = StandIn.box(context, listener::onAdClicked, null);
        StandIn.post(listener::onAdShowStart);
        StandIn.postDelayed(listener::onAdShowEnd, 3000);
        return box;
    }

    public interface SplashScreenAdInteractionListener {
        default void onAdClicked() {
        }

        default void onAdShowError(int code, String msg) {
        }

        default void onAdShowEnd() {
        }

        default void onAdShowStart() {
        }

        default void onSkippedAd() {
        }
    }
}
