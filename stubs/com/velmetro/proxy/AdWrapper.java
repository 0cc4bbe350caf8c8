// Stand-in for the ad SDK's full-screen video ad proxy (com.velmetro.proxy.AdWrapper).
// showFullScreenVideoAd puts a full-screen placeholder over the activity and reports show, a click on the box, and
// close when "Close" is clicked, on the main Looper.
package com.velmetro.proxy;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.StandInAd;
import com.bytedance.sdk.openadsdk.o000;

import java.util.function.Function;

public class AdWrapper implements com.lorradex.va.AdWrapper {
    private o000 listener;

    public AdWrapper(Function<?, ?> function) {
    }

    public void setFullScreenVideoAdInteractionListener(o000 listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity) {
        StandInAd.showFullScreen(activity,
                () -> {
                    if (listener != null) listener.onAdShow();
                },
                () -> {
                    if (listener != null) listener.onAdVideoBarClick();
                },
                () -> {
                    if (listener == null) return;
                    listener.onVideoComplete();
                    listener.onAdClose();
                });
    }

    @Override
    public <T> T getMediationManager() {
        return null;
    }
}
