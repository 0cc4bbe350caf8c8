package ad.callback;

import android.util.SparseArray;

import com.kwad.sdk.api.KsFeedAd;

import app.ui.lambda.AppHelpers;

/**
 * Forwards click (1009), dislike (1014) and show (1008) events of a feed ad to its presenter's
 * callback; without a callback the event is dropped.
 */
public final class InteractionListener implements KsFeedAd.AdInteractionListener {
    public final AdPresenter holder;

    public InteractionListener(AdPresenter holder) {
        this.holder = holder;
    }

    private void send(int code) {
        if (holder.callback != null) {
            SparseArray params = new SparseArray();
            AppHelpers.putIntAndClass(code, params, -99999987, -99999985, Void.class);
            holder.callback.apply(params);
        }
    }

    @Override
    public final void onAdClicked() {
        send(1009);
    }

    @Override
    public final void onDislikeClicked() {
        send(1014);
    }

    @Override
    public final void onAdShow() {
        send(1008);
    }
}
