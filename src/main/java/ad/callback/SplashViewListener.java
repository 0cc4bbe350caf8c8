/*
 * Relays the Kuaishou splash view's callbacks as int event codes through KsAds.send, reading the
 * holder's callback on each event, so a later change to it takes effect at once.
 */
package ad.callback;

import com.kwad.sdk.api.KsSplashScreenAd;

/**
 * Forwards the splash view's events to its holder's callback: show 1008, click 1009, end or skip
 * 1014 (close), show error 1021.
 */
public final class SplashViewListener implements KsSplashScreenAd.SplashScreenAdInteractionListener {
    public final SplashHolder holder;

    public SplashViewListener(SplashHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onAdClicked() {
        KsAds.send(holder.callback, 1009);
    }

    @Override
    public final void onAdShowError(int code, String msg) {
        KsAds.send(holder.callback, 1021);
    }

    @Override
    public final void onAdShowEnd() {
        KsAds.send(holder.callback, 1014);
    }

    @Override
    public final void onAdShowStart() {
        KsAds.send(holder.callback, 1008);
    }

    /**
     * A skip sends the same 1014 as a normal end, so the callback cannot tell the two apart.
     */
    @Override
    public final void onSkippedAd() {
        KsAds.send(holder.callback, 1014);
    }
}
