// Stand-in for the GDT ad SDK (not served by any registry): banner view: loading puts the placeholder into the view.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.widget.FrameLayout;
import com.qq.e.comm.pi.IBidding;
import standin.StandIn;
import java.util.HashMap;
import java.util.Map;

/**
 * Unlike the SDK, loadAD fetches nothing and setRefresh is ignored. Every load ends in onADReceive
 * and onADExposure, and onNoAD is never called.
 */
public class UnifiedBannerView extends FrameLayout implements IBidding {
    private final UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.listener = listener;
    }

    public void setRefresh(int seconds) {
    }

    public void loadAD() {
        StandIn.post(() -> {
            removeAllViews();
            addView(StandIn.box(getContext(), listener::onADClicked, () -> {
                removeAllViews();
                listener.onADClosed();
            }));
            listener.onADReceive();
            listener.onADExposure();
        });
    }

    public boolean isValid() {
        return true;
    }

    public Map<String, Object> getExtraInfo() {
        return new HashMap<>();
    }

    public void sendWinNotification(int price) {
    }

    public void sendLossNotification(int price, int reason, String adnId) {
    }

    public void destroy() {
        removeAllViews();
    }
}
