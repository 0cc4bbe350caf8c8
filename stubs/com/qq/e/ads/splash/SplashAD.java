// Stand-in for the GDT ad SDK (not served by any registry): splash: loads at once, shows the placeholder in the container and dismisses after 3 s.
package com.qq.e.ads.splash;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.comm.util.StandIn;

public class SplashAD extends LiteAbstractAD {
    private final SplashADListener listener;

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this.listener = listener;
    }

    public void preLoad() {
    }

    public void fetchAdOnly() {
        StandIn.post(() -> listener.onADLoaded(SystemClock.elapsedRealtime() + 1800000L));
    }

    public void fetchFullScreenAdOnly() {
        fetchAdOnly();
    }

    public void showAd(ViewGroup container) {
        StandIn.post(() -> {
            View box = StandIn.box(container.getContext(), listener::onADClicked, null);
            container.addView(box, new ViewGroup.LayoutParams(-1, -1));
            listener.onADPresent();
            listener.onADExposure();
            StandIn.postDelayed(() -> {
                container.removeView(box);
                listener.onADDismissed();
            }, 3000);
        });
    }

    public void showFullScreenAd(ViewGroup container) {
        showAd(container);
    }

    public Bitmap getZoomOutBitmap() {
        return null;
    }

    public void zoomOutAnimationFinish() {
    }
}
