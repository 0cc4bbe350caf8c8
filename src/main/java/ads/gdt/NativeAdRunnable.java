/*
 * Runs one of two actions on a GdtNativeAd: kind 0 destroys its native ad if one is set, and any
 * other kind sends a win notification with the ad's price.
 */
package ads.gdt;

import com.qq.e.ads.nativ.NativeUnifiedADData;

public final class NativeAdRunnable implements Runnable {
    // Selects which action run() performs.
    public final int kind;
    public final GdtNativeAd holder;

    public NativeAdRunnable(GdtNativeAd gdtNativeAd, int i) {
        this.kind = i;
        this.holder = gdtNativeAd;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        GdtNativeAd gdtNativeAd = this.holder;
        switch (i) {
            case 0:
                NativeUnifiedADData nativeUnifiedADData = gdtNativeAd.nativeAd;
                if (nativeUnifiedADData != null) {
                    nativeUnifiedADData.destroy();
                    return;
                }
                return;
            default:
                // The price is cast to int, dropping any fraction, so 12.9 becomes 12.
                gdtNativeAd.nativeAd.sendWinNotification((int) gdtNativeAd.getPrice());
                return;
        }
    }
}
