/*
 * Runs one lifecycle call on a NativeAdWrapper's native ad, chosen by code. Code 0 resumes, 1
 * pauses video, 2 destroys, 3 pauses the app download and 4 resumes it. Code 5 sends a win
 * notification with the price truncated to int, and any other code sends negative feedback. Every
 * code except 5 skips the call when the ad is null.
 */
package ads.gdt;

import com.qq.e.ads.nativ.NativeUnifiedADData;

public final class NativeUnifiedAdAction implements Runnable {
    public final int type;
    public final NativeAdWrapper owner;

    public NativeUnifiedAdAction(NativeAdWrapper nativeAdWrapper, int type) {
        this.type = type;
        this.owner = nativeAdWrapper;
    }

    @Override
    public final void run() {
        NativeAdWrapper nativeAdWrapper = this.owner;
        switch (this.type) {
            case 0: {
                NativeUnifiedADData adData = nativeAdWrapper.nativeAd;
                if (adData != null) {
                    adData.resume();
                }
                return;
            }
            case 1: {
                NativeUnifiedADData adData = nativeAdWrapper.nativeAd;
                if (adData != null) {
                    adData.pauseVideo();
                }
                return;
            }
            case 2: {
                NativeUnifiedADData adData = nativeAdWrapper.nativeAd;
                if (adData != null) {
                    adData.destroy();
                }
                // Destroy also clears the wrapper's mediaView reference, so the view is not held
                // after the ad is gone; the null check only skips a redundant write.
                if (nativeAdWrapper.mediaView != null) {
                    nativeAdWrapper.mediaView = null;
                }
                return;
            }
            case 3: {
                NativeUnifiedADData adData = nativeAdWrapper.nativeAd;
                if (adData != null) {
                    adData.pauseAppDownload();
                }
                return;
            }
            case 4: {
                NativeUnifiedADData adData = nativeAdWrapper.nativeAd;
                if (adData != null) {
                    adData.resumeAppDownload();
                }
                return;
            }
            case 5:
                // A price of 15.6 is sent as 15.
                nativeAdWrapper.nativeAd.sendWinNotification((int) nativeAdWrapper.getPrice());
                return;
            default: {
                NativeUnifiedADData adData = nativeAdWrapper.nativeAd;
                if (adData != null) {
                    adData.negativeFeedback();
                }
                return;
            }
        }
    }
}
