/*
 * Adapts the SDK's banner load callbacks to the owning BannerLoader: errors go straight to its
 * resultSink, and a loaded banner is wrapped in a BannerAdHolder built from the loader's
 * slotParams and provider before reaching resultSink.notifyListener.
 */
package ad.callback;

import com.kwad.sdk.api.KsBannerAd;
import com.kwad.sdk.api.KsLoadManager;

public final class BannerLoadListener implements KsLoadManager.BannerAdListener {

    public final BannerLoader loader;

    public BannerLoadListener(BannerLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onError(int code, String msg) {
        loader.resultSink.reportError(code, msg);
    }

    @Override
    public final void onBannerAdLoad(KsBannerAd ksBannerAd) {
        // A null ad on the success path is turned into an error with code 80001.
        if (ksBannerAd == null) {
            loader.resultSink.reportError(80001, "load成功，返回为空");
            return;
        }
        BannerAdHolder bannerAdHolder = new BannerAdHolder(loader, ksBannerAd, loader.slotParams, loader.provider);
        loader.resultSink.notifyListener(bannerAdHolder, loader.provider);
    }

}
