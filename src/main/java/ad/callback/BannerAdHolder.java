/*
 * Wraps one loaded Kuaishou banner for the app's message protocol. The constructor attaches a
 * BannerAdListener so banner events reach this holder, and applyFunction turns message ids into a
 * show, a release or an answer. The ad field is the only changing state: once 8109 has nulled it,
 * 8113 does nothing, 8121 passes 4 instead of 2, and the request id is taken for a null ad.
 */
package ad.callback;

import android.app.Activity;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.OooOO0_2;
import com.kwad.sdk.api.KsBannerAd;

import java.util.function.Function;

import ad.adapter.AdAdapterBase;
import app.result.AdInfo;

/**
 * One loaded Kuaishou banner. Message 8113 puts the banner view into the container under key 8067,
 * 8109 releases it, 8121 answers the ready state and 8147 the request id.
 */
public final class BannerAdHolder extends AdAdapterBase {
    public final BannerLoader loader;
    public KsBannerAd ad;

    public BannerAdHolder(BannerLoader loader, KsBannerAd ad, AdInfo slotParams, Function provider) {
        super(slotParams, provider);
        this.loader = loader;
        this.ad = ad;
        ad.setBannerAdListener(new BannerAdListener(this));
    }

    /** The "llsid" media extra of the banner, or null. */
    public final String getSlotId() {
        return KsAds.requestId(this.ad);
    }

    @Override
    public final Object applyFunction(int functionId, SparseArray sparseArray, Class cls) {
        if (functionId == 8113) {
            ViewGroup container = (ViewGroup) OooOO0_2.OooOoO0(sparseArray.get(8067), ViewGroup.class, null);
            Activity activity = (Activity) OooOO0_2.OooOoO0(sparseArray.get(20033), Activity.class, null);
            if (this.ad != null && container != null) {
                // The banner view is built from the activity under key 20033 when one is present,
                // and otherwise from the container's own context.
                View view = this.ad.getBannerView(activity != null ? activity : container.getContext());
                // Android lets a view have only one parent, so it is detached from any earlier
                // container before it is added here.
                removeFromParent(view);
                container.removeAllViews();
                // -1 is MATCH_PARENT for the width and -2 is WRAP_CONTENT for the height.
                container.addView(view, -1, -2);
            }
        } else if (functionId == 8109) {
            if (this.ad != null) {
                this.ad.setBannerAdListener(null);
                this.ad = null;
            }
        } else if (functionId == 8121) {
            return isReadyStatusForProto2(this.ad != null ? 2 : 4, sparseArray, cls);
        } else if (functionId == 8147) {
            return getSlotId();
        }
        // Ids not handled above, and handled ids that produce no answer, fall through to
        // OooOO0_2.OooOO0(cls).
        return OooOO0_2.OooOO0(cls);
    }
}
