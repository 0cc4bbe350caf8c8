// Stand-in for the Kuaishou ad SDK (not served by any registry): draw (full-screen feed) ad: its view is the placeholder box; show and click are reported.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;
import standin.StandIn;

public class KsDrawAd extends BaseKSAd {
    private AdInteractionListener listener;

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public View getDrawView(Context context) {
        View box = StandIn.box(context, () -> { if (listener != null) listener.onAdClicked(); }, null);
        StandIn.post(() -> { if (listener != null) listener.onAdShow(); });
        return box;
    }

    public interface AdInteractionListener {
        default void onAdClicked() {
        }

        default void onAdShow() {
        }

        default void onVideoPlayStart() {
        }

        default void onVideoPlayPause() {
        }

        default void onVideoPlayResume() {
        }

        default void onVideoPlayEnd() {
        }

        default void onVideoPlayError() {
        }
    }
}
