/*
 * Runs one of two actions on a GdtInterstitialLoader's UnifiedInterstitialAD, chosen by the mode
 * fixed at construction, so the action can be queued on another thread as a Runnable.
 */
package ads.gdt;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

public final class InterstitialRunnable implements Runnable {
    public final int mode;
    public final GdtInterstitialLoader loader;

    public InterstitialRunnable(GdtInterstitialLoader interstitialLoader, int i) {
        this.mode = i;
        this.loader = interstitialLoader;
    }

    @Override
    public final void run() {
        // Mode 0 destroys the ad and clears the loader's reference. Any other mode sends a win
        // notification at the loader's price truncated to int, so 15.8 is sent as 15.
        switch (this.mode) {
            case 0:
                UnifiedInterstitialAD ad = this.loader.ad;
                if (ad != null) {
                    ad.destroy();
                    this.loader.ad = null;
                    return;
                }
                return;
            default:
                this.loader.ad.sendWinNotification((int) this.loader.getPrice());
                return;
        }
    }
}
