/*
 * Turns the result of one Kuaishou interstitial load into a call on the loader's loaderContext. An
 * SDK error passes through with its code and message. A null, empty or all-null list reports
 * 80001. Otherwise exactly one InterstitialAdHolder is built from the slot params and result
 * function stored here.
 */
package ad.callback;

import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.List;
import java.util.function.Function;

import app.result.AdInfo;

/**
 * Load callback of one Kuaishou interstitial request; the SDK gets its interstitialListener. The
 * first non-null ad becomes an InterstitialAdHolder reported to the loader's context.
 */
public final class ChainTask {
    public final KsInterstitialLoader loader;
    public final AdInfo slotParams;
    public final Function resultFunction;

    /**
     * The anonymous listener reads loader, slotParams and resultFunction only when the SDK calls
     * it, which is after the constructor below has set them.
     */
    public final KsLoadManager.InterstitialAdListener interstitialListener = new KsLoadManager.InterstitialAdListener() {
        @Override
        public void onError(int code, String msg) {
            loader.loaderContext.reportError(code, msg);
        }

        @Override
        public void onInterstitialAdLoad(List<KsInterstitialAd> ads) {
            KsInterstitialAd ad = null;
            if (ads != null) {
                for (KsInterstitialAd single : ads) {
                    if (single != null) {
                        ad = single;
                        break;
                    }
                }
            }
            if (ad == null) {
                loader.loaderContext.reportError(80001, "load成功，list为空");
                return;
            }
            InterstitialAdHolder holder = new InterstitialAdHolder(slotParams, resultFunction, ad);
            // The same resultFunction goes both to the holder, for its events, and to
            // notifyListener alongside it.
            loader.loaderContext.notifyListener(holder, resultFunction);
        }
    };

    public ChainTask(KsInterstitialLoader loader, AdInfo slotParams, Function resultFunction) {
        this.loader = loader;
        this.slotParams = slotParams;
        this.resultFunction = resultFunction;
    }
}
