/*
 * Turns the result of one Kuaishou full-screen video load into a call on the loader's adRequest.
 * An SDK error passes through unchanged. A null, empty or all-null list reports 80001. Otherwise
 * one ActivityAdHolder is built from the slot params and result function stored here.
 */
package ad.callback;

import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.List;
import java.util.function.Function;

import app.result.AdInfo;

/**
 * Load callback of one Kuaishou full-screen video request; the SDK gets its callback field. The
 * first non-null ad becomes an ActivityAdHolder reported to the loader's adapter.
 */
public final class FullVideoListener {
    public final FullVideoLoader loader;
    public final AdInfo slotParams;
    public final Function resultFunction;

    public final KsLoadManager.FullScreenVideoAdListener callback = new KsLoadManager.FullScreenVideoAdListener() {
        @Override
        public void onError(int code, String msg) {
            loader.adRequest.reportError(code, msg);
        }

        @Override
        public void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> ads) {
            KsFullScreenVideoAd ad = null;
            if (ads != null) {
                for (KsFullScreenVideoAd single : ads) {
                    if (single != null) {
                        ad = single;
                        break;
                    }
                }
            }
            if (ad == null) {
                loader.adRequest.reportError(80001, "load成功，list为空");
                return;
            }
            // Building the holder also sets the ad's interaction listener, so show, click, close,
            // complete, error and skip events reach resultFunction.
            ActivityAdHolder holder = new ActivityAdHolder(slotParams, resultFunction, ad);
            // The holder and the same function go to notifyListener together; later ads in the
            // list are dropped.
            loader.adRequest.notifyListener(holder, resultFunction);
        }
    };

    public FullVideoListener(FullVideoLoader loader, AdInfo slotParams, Function resultFunction) {
        this.loader = loader;
        this.slotParams = slotParams;
        this.resultFunction = resultFunction;
    }
}
