// Stand-in for the GDT ad SDK (not served by any registry): reward video: loads at once, shows the placeholder in a dialog, rewards after exposure.
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;
import com.qq.e.ads.LiteAbstractAD;
import standin.StandIn;
import java.util.HashMap;

/**
 * No video plays. The reward (an empty map) and completion fire right after exposure, before the
 * dialog is closed. Verification options are ignored.
 */
public class RewardVideoAD extends LiteAbstractAD {
    private final Context context;
    private final RewardVideoADListener listener;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn) {
        this.context = context;
        this.listener = listener;
    }

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn, String token) {
        this(context, posId, listener, volumeOn);
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
    }

    public void loadAD() {
        StandIn.post(() -> {
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    public void showAD(Activity activity) {
        StandIn.post(() -> {
            StandIn.dialog(activity != null ? activity : context, listener::onADClick, listener::onADClose);
            listener.onADShow();
            listener.onADExpose();
            listener.onReward(new HashMap<>());
            listener.onVideoComplete();
        });
    }
}
