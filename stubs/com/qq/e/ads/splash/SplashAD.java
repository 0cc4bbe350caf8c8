// Stand-in for the GDT ad SDK (not served by any registry): splash: loads at once, shows the placeholder in the container and dismisses after 3 s or on its close (skip) mark.
package com.qq.e.ads.splash;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import com.qq.e.ads.LiteAbstractAD;
import standin.StandIn;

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
            boolean[] dismissed = {false};
            View[] box = {null};
            // the close mark is the SDK's skip button: it dismisses at once, the 3 s count-down otherwise
            Runnable dismiss = () -> {
                if (dismissed[0]) return;
                dismissed[0] = true;
                container.removeView(box[0]);
                listener.onADDismissed();
            };
            box[0] = StandIn.box(container.getContext(), listener::onADClicked, dismiss);
            container.addView(box[0], new ViewGroup.LayoutParams(-1, -1));
            listener.onADPresent();
            listener.onADExposure();
            StandIn.postDelayed(dismiss, 3000);
            // the count-down also runs on the wall clock, for a main looper whose clock stands still
            Thread countDown = new Thread(() -> {
                try {
                    Thread.sleep(3000);
                    StandIn.post(dismiss);
                } catch (InterruptedException ignored) {
                }
            });
            countDown.setDaemon(true);
            countDown.start();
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
