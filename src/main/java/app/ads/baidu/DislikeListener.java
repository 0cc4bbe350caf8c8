/*
 * Relays the Baidu SDK's dislike-window events to the shared AdController. Window show and close
 * each build a new SparseArray with fixed integer keys and pass it to the controller's callback,
 * while a chosen dislike reason goes to the controller's reports.
 */
package app.ads.baidu;

import android.util.SparseArray;

import com.baidu.mobads.sdk.api.NativeResponse;

public final class DislikeListener implements NativeResponse.AdDislikeListener {

    public final AdController ad;

    public DislikeListener(AdController ad) {
        this.ad = ad;
    }

    @Override
    public final void onDislikeWindowShow() {
        // With no callback set on the controller, the show event is dropped without any report.
        if (ad.callback == null) return;

        final SparseArray<Object> param = new SparseArray<>();

        // event code and result type for the callback
        param.put(-99999987, 8185);
        param.put(-99999985, Void.class);

        ad.callback.apply(param);
    }

    @Override
    public final void onDislikeWindowClose() {
        if (ad.callback == null) return;

        final SparseArray<Object> param = new SparseArray<>();

        // event code and result type for the callback
        param.put(-99999987, 8184);
        param.put(-99999985, Void.class);

        ad.callback.apply(param);
    }

    @Override
    public final void onDislikeItemClick(String reason) {
        // The same reason string feeds both reports, with the bid failure reported before the
        // price.
        ad.reportBidFailure(reason);
        ad.reportPrice(reason);
    }
}
