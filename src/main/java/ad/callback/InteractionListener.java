package ad.callback;

import com.kwad.sdk.api.KsFeedAd;

/**
 * Forwards click (1009), dislike (1014) and show (1008) events of a feed ad to its presenter's
 * callback; without a callback the event is dropped.
 */
public final class InteractionListener implements KsFeedAd.AdInteractionListener {
    public final AdPresenter holder;

    public InteractionListener(AdPresenter holder) {
        this.holder = holder;
    }

    @Override
    public final void onAdClicked() {
        KsAds.send(holder.callback, 1009);
    }

    @Override
    public final void onDislikeClicked() {
        KsAds.send(holder.callback, 1014);
    }

    @Override
    public final void onAdShow() {
        KsAds.send(holder.callback, 1008);
    }
}
