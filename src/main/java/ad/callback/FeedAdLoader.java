package ad.callback;

import android.app.Activity;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.OooOO0_2;
import com.kwad.sdk.api.KsNativeAd;

import java.util.List;
import java.util.function.Function;

import ad.adapter.AdAdapterBase;
import app.result.AdInfo;
import app.result.Bounds;

/**
 * One Kuaishou native ad loaded through the banner loader (feed type 2). Message 8159 binds the
 * app's views to it (keys as for NativeAdController), 8109 releases it, 8147 answers the request
 * id.
 */
public final class FeedAdLoader extends AdAdapterBase {
    public final BannerLoader loader;
    public KsNativeAd nativeAd;

    public FeedAdLoader(BannerLoader loader, KsNativeAd nativeAd, AdInfo slotParams, Function provider) {
        super(slotParams, provider);
        this.loader = loader;
        this.nativeAd = nativeAd;
    }

    /** The creative views are appended to clickViews, which then all report clicks. */
    public final void bindAdViews(Activity activity, ViewGroup parent, List<View> clickViews, List<View> creativeViews, Bounds config) {
        if (clickViews != null && creativeViews != null) {
            clickViews.addAll(creativeViews);
        }
        if (this.nativeAd != null && parent != null) {
            this.nativeAd.registerViewForInteraction(parent, clickViews, new NativeAdInteractionListener(this));
        }
    }

    public final void release() {
        this.nativeAd = null;
    }

    /** The "llsid" media extra of the ad, or null. */
    public final String getLabel() {
        return KsAds.requestId(this.nativeAd);
    }

    @Override
    public final Object applyFunction(int functionId, SparseArray sparseArray, Class cls) {
        if (functionId == 8159) {
            Activity activity = (Activity) OooOO0_2.OooOoO0(sparseArray.get(20033), Activity.class, null);
            ViewGroup parent = (ViewGroup) OooOO0_2.OooOoO0(sparseArray.get(8067), ViewGroup.class, null);
            List<View> clickViews = (List) OooOO0_2.OooOoO0(sparseArray.get(8068), List.class, null);
            List<View> creativeViews = (List) OooOO0_2.OooOoO0(sparseArray.get(8069), List.class, null);
            bindAdViews(activity, parent, clickViews, creativeViews, null);
        } else if (functionId == 8109) {
            release();
        } else if (functionId == 8147) {
            return getLabel();
        }
        return OooOO0_2.OooOO0(cls);
    }
}
