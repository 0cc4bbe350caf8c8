package ad.callback;

import android.util.SparseArray;

import com.kwad.sdk.api.KsSplashScreenAd;

import app.ui.lambda.AppHelpers;

/**
 * Forwards the splash view's events to its holder's callback: show 1008, click 1009, end or skip
 * 1014 (close), show error 1021.
 */
public final class SplashViewListener implements KsSplashScreenAd.SplashScreenAdInteractionListener {
    public final SplashHolder holder;

    public SplashViewListener(SplashHolder holder) {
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
    public final void onAdShowError(int code, String msg) {
        send(1021);
    }

    @Override
    public final void onAdShowEnd() {
        send(1014);
    }

    @Override
    public final void onAdShowStart() {
        send(1008);
    }

    @Override
    public final void onSkippedAd() {
        send(1014);
    }
}
