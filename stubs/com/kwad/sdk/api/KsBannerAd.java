// Stand-in for the Kuaishou ad SDK (not served by any registry): banner ad: its view is the placeholder box; shows, clicks and closes are reported.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import standin.StandIn;

public class KsBannerAd extends BaseKSAd {
    private BannerAdInteractionListener listener;

    public void setBannerAdListener(BannerAdInteractionListener listener) {
        this.listener = listener;
    }

    public View getBannerView(Context context) {
        View[] box = new View[1];
        box[0] = StandIn.box(context, () -> { if (listener != null) listener.onAdClicked(); }, () -> {
            if (box[0].getParent() instanceof ViewGroup) ((ViewGroup) box[0].getParent()).removeView(box[0]);
            if (listener != null) listener.onAdClose();
        });
        StandIn.post(() -> { if (listener != null) listener.onAdShow(); });
        return box[0];
    }

    public interface BannerAdInteractionListener {
        default void onAdClicked() {
        }

        default void onAdShow() {
        }

        default void onAdClose() {
        }

        default void onAdShowError(int code, String msg) {
        }
    }
}
