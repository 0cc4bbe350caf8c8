// Stand-in for the Baidu mobads SDK (not served by any registry): splash: loads at once, shows the placeholder in the container and dismisses after 3 s.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import standin.StandIn;

public class SplashAd {
    private final SplashInteractionListener listener;

    public SplashAd(Context context, String adPlaceId, RequestParameters parameters, SplashInteractionListener listener) {
        this.listener = listener;
    }

    public void setAppSid(String appSid) {
    }

    public void load() {
        StandIn.post(() -> {
            listener.onADLoaded();
            listener.onAdCacheSuccess();
        });
    }

    public void loadBiddingAd(String token) {
        load();
    }

    public void show(ViewGroup container) {
        StandIn.post(() -> {
            View box = StandIn.box(container.getContext(), listener::onAdClick, null);
            container.addView(box, new ViewGroup.LayoutParams(-1, -1));
            listener.onAdPresent();
            listener.onAdExposed();
            StandIn.postDelayed(() -> {
                container.removeView(box);
                listener.onAdDismissed();
            }, 3000);
        });
    }

    public void destroy() {
    }
}
