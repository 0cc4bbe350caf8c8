/*
 * Runs one deferred action on a BannerAdLoader's unified banner view, chosen by an integer code.
 * Code 0 destroys the view if one is set, and any other code sends a win notification carrying the
 * loader's price.
 */
package ads.gdt;

import com.qq.e.ads.banner2.UnifiedBannerView;

public final class BannerViewTask implements Runnable {
    public final int type;
    public final BannerAdLoader owner;

    public BannerViewTask(BannerAdLoader bannerAdLoader, int type) {
        this.type = type;
        this.owner = bannerAdLoader;
    }

    @Override
    public final void run() {
        BannerAdLoader bannerAdLoader = this.owner;
        switch (this.type) {
            case 0:
                UnifiedBannerView unifiedBannerView = bannerAdLoader.bannerView;
                if (unifiedBannerView != null) {
                    unifiedBannerView.destroy();
                }
                return;
            default:
                // The price is truncated to int, so 12.9 is sent as 12.
                bannerAdLoader.bannerView.sendWinNotification((int) bannerAdLoader.getPrice());
                return;
        }
    }
}
