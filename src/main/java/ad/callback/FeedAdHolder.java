package ad.callback;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.OooOO0_2;
import com.kwad.sdk.api.KsFeedAd;

import java.util.function.Function;

import ad.adapter.AdAdapterBase;
import app.result.AdInfo;

/**
 * One Kuaishou config feed ad loaded through the banner loader. Once handled, it renders and
 * reports itself to the loader's result sink; 8113 puts the feed view into the container under
 * key 8067 and 8109 releases the ad.
 */
public final class FeedAdHolder extends AdAdapterBase {
    public final BannerLoader loader;
    public KsFeedAd ad;
    public View feedView;

    public FeedAdHolder(BannerLoader loader, KsFeedAd ad, AdInfo slotParams, Function provider) {
        super(slotParams, provider);
        this.loader = loader;
        this.ad = ad;
    }

    /** Renders the ad and reports this holder to the loader's result sink. */
    public final void handleLoaded() {
        if (this.ad == null) {
            return;
        }
        this.ad.setAdInteractionListener(new FeedAdInteractionListener(this));
        this.ad.render(new KsFeedAd.AdRenderListener() {
            @Override
            public void onAdRenderSuccess(View view) {
                Context context = loader.contextRef != null ? (Context) loader.contextRef.get() : null;
                if (context == null && view != null) {
                    context = view.getContext();
                }
                if (ad != null && context != null) {
                    feedView = ad.getFeedView(context);
                }
                loader.resultSink.notifyListener(FeedAdHolder.this, loader.provider);
            }

            @Override
            public void onAdRenderFailed(int code, String msg) {
                loader.resultSink.reportError(code, msg);
            }
        });
    }

    /** The deferred form of handleLoaded, run through the ad executor while loading. */
    public final void destroy() {
        handleLoaded();
    }

    @Override
    public final Object applyFunction(int functionId, SparseArray sparseArray, Class cls) {
        if (functionId == 8113) {
            ViewGroup container = (ViewGroup) OooOO0_2.OooOoO0(sparseArray.get(8067), ViewGroup.class, null);
            if (this.feedView != null && container != null) {
                removeFromParent(this.feedView);
                container.removeAllViews();
                container.addView(this.feedView, -1, -2);
            }
        } else if (functionId == 8109) {
            if (this.ad != null) {
                this.ad.setAdInteractionListener(null);
                this.ad = null;
            }
            this.feedView = null;
        } else if (functionId == 8121) {
            return isReadyStatusForProto2(this.ad != null ? 2 : 4, sparseArray, cls);
        }
        return OooOO0_2.OooOO0(cls);
    }
}
