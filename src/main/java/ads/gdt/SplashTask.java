package ads.gdt;

import com.qq.e.ads.splash.SplashAD;

import java.util.concurrent.Callable;

public final class SplashTask implements Callable {
    public final int type;
    public final SplashLoader loader;

    public SplashTask(SplashLoader splashLoader, int i) {
        this.type = i;
        this.loader = splashLoader;
    }

    @Override
    public final Object call() {
        // Type 0 returns ready status. Type 1 returns the result of getZoomOutBitmap, or
        // null when no splash ad is loaded. Any other type returns the request id.
        switch (this.type) {
            case 0:
                return this.loader.getReadyStatus();
            case 1:
                SplashAD splashAd = this.loader.splashAd;
                if (splashAd != null) {
                    return splashAd.getZoomOutBitmap();
                }
                return null;
            default:
                return this.loader.getRequestId();
        }
    }
}
