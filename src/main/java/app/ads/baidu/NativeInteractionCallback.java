/*
 * Forwards a native ad's exposure and click events from the Baidu SDK to the wrapper's bridge
 * callback, each as a one-event SparseArray. The reward, status, exposure-failure and union-click
 * events are ignored.
 */
package app.ads.baidu;

import android.util.SparseArray;

import com.baidu.mobads.sdk.api.NativeResponse;

import ad.bridge.VelmeTroAdapter;
import app.ui.lambda.AppHelpers;

public final class NativeInteractionCallback implements NativeResponse.AdInteractionListener {
    public final NativeAdWrapper ad;

    public NativeInteractionCallback(final NativeAdWrapper instance) {
        this.ad = instance;
    }

    @Override
    public final void adActReward(int reward) {
    }

    @Override
    public final void adActRewardSuccess() {
    }

    @Override
    public final void onADExposed() {
        VelmeTroAdapter adi = this.ad;
        // Nothing is sent when the wrapper has no callback; exposure sends event 1008 through
        // putIntAndClass.
        if (adi.callback != null) {
            SparseArray event = new SparseArray();
            AppHelpers.putIntAndClass(1008, event, -99999987, -99999985, Void.class);
            adi.callback.apply(event);
        }
    }

    @Override
    public final void onADExposureFailed(int reason) {
    }

    @Override
    public final void onADStatusChanged() {
    }

    @Override
    public final void onAdClick() {
        VelmeTroAdapter adi = this.ad;
        if (adi.callback != null) {
            SparseArray event = new SparseArray();
            // Click builds the pair by hand: event 1009 under -99999987 and void.class under
            // -99999985.
            event.put(-99999987, Integer.valueOf(1009));
            event.put(-99999985, void.class);
            adi.callback.apply(event);
        }
    }

    @Override
    public final void onAdUnionClick() {
    }
}
