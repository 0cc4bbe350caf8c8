package ad.callback;

import android.util.SparseArray;
import android.view.View;

import com.bumptech.glide.OooOO0_2;
import com.kwad.sdk.api.KsFeedAd;

import java.lang.ref.WeakReference;
import java.util.function.Function;

import ad.adapter.AdAdapterBase;
import app.result.AdInfo;
import sdk.adapter.SdkInitStarter;

/**
 * One Kuaishou feed ad of a feed load. It registers itself with its result function on
 * construction; 8109 releases the ad, 8121 answers the ready state and 8147 the request id.
 */
public final class AdPresenter extends AdAdapterBase {
    public WeakReference<android.content.Context> contextRef;
    public KsFeedAd ad;
    public AdInfo adInfo;
    public boolean rotate;
    public View feedView;

    public AdPresenter(SdkInitStarter resultSink, Function callback) {
        super(resultSink, callback);
    }

    /** The eCPM is reported only for a bidding slot. */
    public final boolean shouldReportEcpm() {
        return isReady();
    }

    public final void release() {
        if (this.ad != null) {
            this.ad.setAdInteractionListener(null);
            this.ad = null;
        }
        this.feedView = null;
    }

    /** The "llsid" media extra of the ad, or null. */
    public final String getKey() {
        return KsAds.requestId(this.ad);
    }

    /** A failed render is reported to the callback with its code and message. */
    public final void renderFailed(int code, String message) {
        notifyFailed(code, message);
    }

    /** Sizes the rendered feed view; -1 fills the parent and -2 wraps the content. */
    public final void setLayoutSize(float width, float height) {
        if (this.feedView != null) {
            this.feedView.setLayoutParams(new android.view.ViewGroup.LayoutParams((int) width, (int) height));
        }
    }

    @Override
    public final Object applyFunction(int functionId, SparseArray sparseArray, Class cls) {
        if (functionId == 8109) {
            release();
        } else if (functionId == 8121) {
            return isReadyStatusForProto2(this.ad != null ? 2 : 4, sparseArray, cls);
        } else if (functionId == 8147) {
            return getKey();
        }
        return OooOO0_2.OooOO0(cls);
    }
}
