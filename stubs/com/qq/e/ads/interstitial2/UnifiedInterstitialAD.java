// Stand-in for the GDT ad SDK (not served by any registry): interstitial / full-screen video: loads at once, shows the placeholder in a dialog.
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import standin.StandIn;

/**
 * Video options, duration limits and verification options are ignored. Loading never fails. show
 * opens a dialog on the given activity, or on the constructor's activity when passed null.
 */
public class UnifiedInterstitialAD extends LiteAbstractAD {
    private final Activity activity;
    private final UnifiedInterstitialADListener listener;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void setVideoOption(VideoOption option) {
    }

    public void setMinVideoDuration(int seconds) {
    }

    public void setMaxVideoDuration(int seconds) {
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
    }

    public void loadAD() {
        StandIn.post(() -> {
            listener.onADReceive();
            listener.onRenderSuccess();
            listener.onVideoCached();
        });
    }

    public void loadFullScreenAD() {
        loadAD();
    }

    public void show(Activity activity) {
        StandIn.post(() -> {
            StandIn.dialog(activity != null ? activity : this.activity, listener::onADClicked, listener::onADClosed);
            listener.onADOpened();
            listener.onADExposure();
        });
    }

    public void showFullScreenAD(Activity activity) {
        show(activity);
    }

    public String getECPMLevel() {
        return "";
    }

    public int getAdPatternType() {
        return 1;
    }

    public void destroy() {
    }
}
