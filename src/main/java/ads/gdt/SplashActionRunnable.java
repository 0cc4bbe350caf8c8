/*
 * Performs one action on a SplashLoader's SplashAD so it can be queued on another thread. Mode 0
 * sends a win notification at the loader's price truncated to int. Any other mode reports the
 * zoom-out animation as finished, but only when an ad exists.
 */
package ads.gdt;

import com.qq.e.ads.splash.SplashAD;

public final class SplashActionRunnable implements Runnable {
    public final int mode;
    public final SplashLoader loader;

    public SplashActionRunnable(SplashLoader splashLoader, int modeFlag) {
        this.mode = modeFlag;
        this.loader = splashLoader;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.loader.splashAd.sendWinNotification((int) this.loader.getPrice());
                return;
            default:
                SplashAD ad = this.loader.splashAd;
                if (ad != null) {
                    ad.zoomOutAnimationFinish();
                    return;
                }
                return;
        }
    }
}
