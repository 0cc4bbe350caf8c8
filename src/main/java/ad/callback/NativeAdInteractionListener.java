/*
 * Forwards native-ad clicks and impressions to the owning FeedAdLoader's callback as SparseArray
 * messages built by AppHelpers.putIntAndClass, with code 1009 for a click and 1008 for a show.
 * Download dialogs are not claimed, and the tips-dialog events are ignored.
 */
package ad.callback;

import app.ui.lambda.AppHelpers;

import android.content.DialogInterface;
import android.util.SparseArray;
import android.view.View;

import com.kwad.sdk.api.KsNativeAd;

/**
 * 原生广告交互回调 — 点击+展示监听
 */
public final class NativeAdInteractionListener implements KsNativeAd.AdInteractionListener {

    public final FeedAdLoader owner;

    public NativeAdInteractionListener(FeedAdLoader owner) {
        this.owner = owner;
    }

    @Override
    public final boolean handleDownloadDialog(DialogInterface.OnClickListener l) {
        // Returns false, so this listener does not claim the download dialog.
        return false;
    }

    @Override
    public final void onAdClicked(View view, KsNativeAd ksNativeAd) {
        // Nothing is sent while the owner's callback is null; the same check guards onAdShow.
        if (owner.callback != null) {
            SparseArray params = new SparseArray();
            AppHelpers.putIntAndClass(1009, params, -99999987, -99999985, Void.class);
            owner.callback.apply(params);
        }
    }

    @Override
    public final void onAdShow(KsNativeAd ksNativeAd) {
        if (owner.callback != null) {
            SparseArray params = new SparseArray();
            AppHelpers.putIntAndClass(1008, params, -99999987, -99999985, Void.class);
            owner.callback.apply(params);
        }
    }

    @Override
    public final void onDownloadTipsDialogShow() {
    }

    @Override
    public final void onDownloadTipsDialogDismiss() {
    }
}
