package ad.callback;

import android.util.SparseArray;
import android.view.ViewGroup;
import android.view.View;

import com.bumptech.glide.OooOO0_2;
import com.kwad.sdk.api.KsFeedAd;

import java.util.function.Function;

import ad.adapter.AdAdapterBase;
import app.result.AdInfo;

/**
 * One Kuaishou express feed ad of an InitTaskA load. It renders on creation and reports itself to
 * the loader's adapter once rendered (FeedAdRenderListener); 8113 puts the feed view into the
 * container under key 8067, 8109 releases the ad, 8147 answers the request id.
 */
public final class AdStateController extends AdAdapterBase {
    public final InitTaskA state;
    public KsFeedAd feedAd;
    public View feedView;

    public AdStateController(InitTaskA state, KsFeedAd feedAd, AdInfo slotParams, Function callback) {
        super(slotParams, callback);
        this.state = state;
        this.feedAd = feedAd;
        feedAd.setAdInteractionListener(new KsFeedAd.AdInteractionListener() {
            @Override
            public void onAdClicked() {
                notifyClicked();
            }

            @Override
            public void onAdShow() {
                notifyShown();
            }

            @Override
            public void onDislikeClicked() {
                notifyClosed();
            }
        });
        feedAd.render(new FeedAdRenderListener(this));
    }

    /** The "llsid" media extra of the ad, or null. */
    public final String getState() {
        return KsAds.requestId(this.feedAd);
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
            if (this.feedAd != null) {
                this.feedAd.setAdInteractionListener(null);
                this.feedAd = null;
            }
            this.feedView = null;
        } else if (functionId == 8121) {
            return isReadyStatusForProto2(this.feedAd != null ? 2 : 4, sparseArray, cls);
        } else if (functionId == 8147) {
            return getState();
        }
        return OooOO0_2.OooOO0(cls);
    }
}
