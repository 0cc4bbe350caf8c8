/*
 * Forwards a dislike choice on a native ad to the wrapper's callback as event 1014, and drops it
 * when no callback is set. Window show and close do nothing.
 */
package app.ads.baidu;

import android.util.SparseArray;

import com.baidu.mobads.sdk.api.NativeResponse;

import ad.bridge.VelmeTroAdapter;

import app.ui.lambda.AppHelpers;

public final class NativeDislikeHandler implements NativeResponse.AdDislikeListener {
    public final NativeAdWrapper adWrapper;

    public NativeDislikeHandler(NativeAdWrapper nativeAdWrapper) {
        this.adWrapper = nativeAdWrapper;
    }

    @Override // com.baidu.mobads.sdk.api.NativeResponse.AdDislikeListener
    public final void onDislikeItemClick(String str) {
        VelmeTroAdapter adapter = this.adWrapper;
        if (adapter.callback != null) {
            SparseArray sparseArray = new SparseArray();
            AppHelpers.putIntAndClass(1014, sparseArray, -99999987, -99999985, Void.class);
            adapter.callback.apply(sparseArray);
        }
    }

    @Override // com.baidu.mobads.sdk.api.NativeResponse.AdDislikeListener
    public final void onDislikeWindowClose() {
    }

    @Override // com.baidu.mobads.sdk.api.NativeResponse.AdDislikeListener
    public final void onDislikeWindowShow() {
    }
}
