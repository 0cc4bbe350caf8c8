// Stand-in for the GDT ad SDK (not served by any registry): express ad view: render puts the placeholder in, then reports render, exposure; the close mark reports close.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.pi.IBidding;
import standin.StandIn;
import java.util.HashMap;
import java.util.Map;

/**
 * The bound data is a fixed placeholder, the media listener is ignored, and render never fails.
 * Tapping the close mark empties the view before onADClosed is called.
 */
public class NativeExpressADView extends FrameLayout implements IBidding {
    private final NativeExpressAD.NativeExpressADListener listener;
    private final NativeUnifiedADData data = new NativeUnifiedADData();

    NativeExpressADView(Context context, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.listener = listener;
    }

    public void render() {
        StandIn.post(() -> {
            removeAllViews();
            addView(StandIn.box(getContext(), () -> listener.onADClicked(this), () -> {
                removeAllViews();
                listener.onADClosed(this);
            }));
            listener.onRenderSuccess(this);
            listener.onADExposure(this);
        });
    }

    public AdData getBoundData() {
        return data;
    }

    public void setMediaListener(NativeExpressMediaListener mediaListener) {
    }

    public int getECPM() {
        return -1;
    }

    public void setBidECPM(int price) {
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
