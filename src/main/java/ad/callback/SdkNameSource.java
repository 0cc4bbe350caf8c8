package ad.callback;

import android.view.View;

import com.kwad.sdk.api.KsDrawAd;

import java.lang.ref.WeakReference;
import java.util.function.Function;

import ad.adapter.AdAdapterBase;
import app.result.AdInfo;
import sdk.adapter.SdkInitStarter;

/**
 * One Kuaishou draw ad. It registers itself with its result function on construction; the draw
 * view comes from the ad and is sized by bindView.
 */
public final class SdkNameSource extends AdAdapterBase {
    public WeakReference contextRef;
    public KsDrawAd ad;
    public boolean enabled;
    public View drawView;
    public AdInfo config;

    public SdkNameSource(SdkInitStarter resultSink, Function callback) {
        super(resultSink, callback);
    }

    /** The eCPM is reported only for a bidding slot. */
    public final boolean hasEcpm() {
        return isReady();
    }

    /** Sends the ad's fields to the callback (event 8140). */
    public final void fillParams(android.util.SparseArray params) {
        dispatchEvent(params);
    }

    /** Sizes the draw view; a non-positive side fills its parent. */
    public final void bindView(int width, int height) {
        if (this.drawView != null) {
            this.drawView.setLayoutParams(new android.view.ViewGroup.LayoutParams(width > 0 ? width : -1, height > 0 ? height : -1));
        }
    }

    /** The "llsid" media extra of the ad, or null. */
    public final String getName() {
        return KsAds.requestId(this.ad);
    }
}
