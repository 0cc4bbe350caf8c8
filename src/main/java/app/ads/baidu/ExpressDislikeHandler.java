/*
 * Forwards a dislike choice on an express ad to the wrapper's callback as event 1014; window show
 * and close do nothing.
 */
package app.ads.baidu;

import android.util.SparseArray;

import com.baidu.mobads.sdk.api.ExpressResponse;

import ad.bridge.VelmeTroAdapter;

import app.ui.lambda.AppHelpers;

public final class ExpressDislikeHandler implements ExpressResponse.ExpressDislikeListener {
    public final ExpressAdResult adWrapper;

    public ExpressDislikeHandler(ExpressAdResult expressAdResult) {
        this.adWrapper = expressAdResult;
    }

    @Override // com.baidu.mobads.sdk.api.ExpressResponse.ExpressDislikeListener
    public final void onDislikeItemClick(String str) {
        VelmeTroAdapter adapter = this.adWrapper;
        // With no callback the event is dropped; the reason string passed in is never forwarded.
        if (adapter.callback != null) {
            SparseArray sparseArray = new SparseArray();
            AppHelpers.putIntAndClass(1014, sparseArray, -99999987, -99999985, Void.class);
            adapter.callback.apply(sparseArray);
        }
    }

    @Override // com.baidu.mobads.sdk.api.ExpressResponse.ExpressDislikeListener
    public final void onDislikeWindowClose() {
    }

    @Override // com.baidu.mobads.sdk.api.ExpressResponse.ExpressDislikeListener
    public final void onDislikeWindowShow() {
    }
}
