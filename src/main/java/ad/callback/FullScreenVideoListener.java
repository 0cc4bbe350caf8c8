/*
 * Relays each full-screen video ad callback from the ad SDK to the holder's loader. Every method
 * logs its event name. Then, if the loader has an eventCallback, it builds a fresh SparseArray
 * tagged with a per-event code and passes it to that callback. The listener keeps no state beyond
 * the holder reference, so events are forwarded in whatever order the SDK calls them.
 */
package ad.callback;

import app.ui.lambda.AppHelpers;

import mathutil.MathUtils;

import android.util.SparseArray;

import com.kwad.sdk.api.KsFullScreenVideoAd;

public final class FullScreenVideoListener implements KsFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    public final FullScreenVideoHolder owner;

    public FullScreenVideoListener(FullScreenVideoHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdClicked() {
        MathUtils.logError("TMe","ks_KsFullVideoLoader onAdClicked");
        FullScreenVideoHolder owner = this.owner;
        // Without a registered callback the event is only logged and then dropped.
        if (owner.loader.eventCallback != null) {
            SparseArray eventData = new SparseArray();
            // Every method passes the same two negative keys and Void.class and differs only in
            // the leading event code, here 1009 for a click.
            AppHelpers.putIntAndClass(1009, eventData, -99999987, -99999985, Void.class);
            owner.loader.eventCallback.apply(eventData);
        }
    }

    @Override
    public final void onPageDismiss() {
        MathUtils.logError("TMe","ks_KsFullVideoLoader onPageDismiss");
        FullScreenVideoHolder owner = this.owner;
        if (owner.loader.eventCallback != null) {
            SparseArray eventData = new SparseArray();
            AppHelpers.putIntAndClass(1014, eventData, -99999987, -99999985, Void.class);
            // eventCallback.apply runs directly on the thread the SDK calls back on; nothing here
            // posts to the main handler.
            owner.loader.eventCallback.apply(eventData);
        }
    }

    @Override
    public final void onSkippedVideo() {
        MathUtils.logError("TMe","ks_KsFullVideoLoader onSkippedVideo");
        FullScreenVideoHolder owner = this.owner;
        if (owner.loader.eventCallback != null) {
            SparseArray eventData = new SparseArray();
            AppHelpers.putIntAndClass(1037, eventData, -99999987, -99999985, Void.class);
            // A skip produces 1037, while a natural finish arrives separately through
            // onVideoPlayEnd as 1026, so both may reach the callback for one ad.
            owner.loader.eventCallback.apply(eventData);
        }
    }

    @Override
    public final void onVideoPlayEnd() {
        MathUtils.logError("TMe","ks_KsFullVideoLoader onVideoPlayEnd");
        FullScreenVideoHolder owner = this.owner;
        if (owner.loader.eventCallback != null) {
            SparseArray eventData = new SparseArray();
            AppHelpers.putIntAndClass(1026, eventData, -99999987, -99999985, Void.class);
            owner.loader.eventCallback.apply(eventData);
        }
    }

    @Override
    public final void onVideoPlayError(int code, int extra) {
        MathUtils.logError("TMe","ks_KsFullVideoLoader onVideoPlayError");
        FullScreenVideoHolder owner = this.owner;
        if (owner.loader.eventCallback != null) {
            SparseArray eventData = new SparseArray();
            AppHelpers.putIntAndClass(1021, eventData, -99999987, -99999985, Void.class);
            owner.loader.eventCallback.apply(eventData);
        }
    }

    @Override
    public final void onVideoPlayStart() {
        MathUtils.logError("TMe","ks_KsFullVideoLoader onVideoPlayStart");
        FullScreenVideoHolder owner = this.owner;
        if (owner.loader.eventCallback != null) {
            SparseArray eventData = new SparseArray();
            AppHelpers.putIntAndClass(1008, eventData, -99999987, -99999985, Void.class);
            owner.loader.eventCallback.apply(eventData);
        }
    }
}
