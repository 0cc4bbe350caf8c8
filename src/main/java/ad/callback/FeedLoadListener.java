/*
 * Receives feed-ad load results for a BannerLoader. Errors go to the loader's resultSink, as do
 * null or empty lists, which are reported with code 80001. Otherwise the first non-null KsFeedAd
 * is wrapped in a FeedAdHolder, and loader.loading decides whether that holder is queued on
 * AdThreads or handled in place.
 */
package ad.callback;

import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.List;

public final class FeedLoadListener implements KsLoadManager.FeedAdListener {

    public final BannerLoader loader;

    public FeedLoadListener(BannerLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onError(int code, String msg) {
        loader.resultSink.reportError(code, msg);
    }

    @Override
    public final void onFeedAdLoad(List<KsFeedAd> list) {
        if (list == null || list.isEmpty()) {
            loader.resultSink.reportError(80001, "load成功，list为空");
            return;
        }
        KsFeedAd ksFeedAd = null;
        // Only the first non-null entry is used; any further ads in the list are discarded.
        for (KsFeedAd single : list) {
            if (single == null) {
                continue;
            }
            ksFeedAd = single;
            break;
        }
        // A list holding only nulls ends here without any resultSink call.
        if (ksFeedAd == null) {
            return;
        }
        FeedAdHolder feedAdHolder = new FeedAdHolder(loader, ksFeedAd, loader.slotParams, loader.provider);
        // While loading, the holder is handled through the executor instead of directly
        if (loader.loading) {
            AdThreads.execute(new AdReleaseTask(feedAdHolder, 1));
        } else {
            feedAdHolder.handleLoaded();
        }
    }

}
