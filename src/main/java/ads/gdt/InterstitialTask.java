/*
 * Runnable that acts on a GdtFullVideoLoader's interstitial ad, chosen by type. Type 0 releases
 * the ad; any other type sends a win notification carrying the loader's price.
 */
package ads.gdt;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

public final class InterstitialTask implements Runnable {
    public final int type;
    public final GdtFullVideoLoader loader;

    public InterstitialTask(GdtFullVideoLoader gdtFullVideoLoader, int i) {
        this.type = i;
        this.loader = gdtFullVideoLoader;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                // Destroys the ad and clears the field, so AdStateQueryTask then returns 4;
                // nothing happens if the field is already null.
                UnifiedInterstitialAD unifiedInterstitialAD = this.loader.interstitialAd;
                if (unifiedInterstitialAD != null) {
                    unifiedInterstitialAD.destroy();
                    this.loader.interstitialAd = null;
                }
                return;
            default:
                // Needs interstitialAd to be non-null or this throws; the price is narrowed to int
                // by the cast.
                this.loader.interstitialAd.sendWinNotification((int) this.loader.getPrice());
                return;
        }
    }
}
