/*
 * Forwards feed-ad interaction events to the callback held by a FeedAdHolder. Click, dislike and
 * show each build a fresh SparseArray, fill it through AppHelpers.putIntAndClass with their own
 * event code (1009, 1014 and 1008) plus the same remaining arguments, then pass it to
 * callback.apply; the two download-tips dialog events are ignored.
 */
package ad.callback;

import app.ui.lambda.AppHelpers;

import android.util.SparseArray;

import com.kwad.sdk.api.KsFeedAd;

public final class FeedAdInteractionListener implements KsFeedAd.AdInteractionListener {

    public final FeedAdHolder feedAd;

    public FeedAdInteractionListener(FeedAdHolder feedAd) {
        this.feedAd = feedAd;
    }

    @Override
    public final void onAdClicked() {
        // callback is read from the holder on every event, so an event that arrives while it is
        // null is dropped.
        if (feedAd.callback != null) {
            SparseArray<Object> params = new SparseArray<>();
            AppHelpers.putIntAndClass(1009, params, -99999987, -99999985, Void.class);
            feedAd.callback.apply(params);
        }
    }

    @Override
    public final void onDislikeClicked() {
        if (feedAd.callback != null) {
            SparseArray<Object> params = new SparseArray<>();
            AppHelpers.putIntAndClass(1014, params, -99999987, -99999985, Void.class);
            feedAd.callback.apply(params);
        }
    }

    @Override
    public final void onAdShow() {
        if (feedAd.callback != null) {
            SparseArray<Object> params = new SparseArray<>();
            AppHelpers.putIntAndClass(1008, params, -99999987, -99999985, Void.class);
            feedAd.callback.apply(params);
        }
    }

    @Override
    public final void onDownloadTipsDialogShow() {
    }

    @Override
    public final void onDownloadTipsDialogDismiss() {
    }

}
