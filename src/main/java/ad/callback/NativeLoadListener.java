/*
 * Receives native-ad load results for a BannerLoader. Errors and null or empty lists are reported
 * to resultSink, with the SDK code or 80001. Otherwise the first non-null KsNativeAd is wrapped in
 * a FeedAdLoader and passed to resultSink.notifyListener together with the loader's provider.
 */
package ad.callback;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;

import java.util.List;

public final class NativeLoadListener implements KsLoadManager.NativeAdListener {

    public final BannerLoader loader;

    public NativeLoadListener(BannerLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onError(int code, String msg) {
        loader.resultSink.reportError(code, msg);
    }

    @Override
    public final void onNativeAdLoad(List<KsNativeAd> list) {
        if (list == null || list.isEmpty()) {
            loader.resultSink.reportError(80001, "load成功，list为空");
            return;
        }
        KsNativeAd newAd = null;
        for (KsNativeAd ads : list) {
            if (ads == null) {
                continue;
            }
            newAd = ads;
            break;
        }
        // If every entry is null, nothing reaches resultSink.
        if (newAd == null) {
            return;
        }
        FeedAdLoader nativeHolder = new FeedAdLoader(loader, newAd, loader.slotParams, loader.provider);
        loader.resultSink.notifyListener(nativeHolder, loader.provider);
    }

}
