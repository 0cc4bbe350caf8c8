/*
 * Routes express ad events. Clicks and exposures go to the wrapper's callback as events 1009 and
 * 1008. Render results decide the load outcome through the loader, and union clicks are ignored.
 */
package app.ads.baidu;

import android.util.SparseArray;
import android.view.View;

import com.baidu.mobads.sdk.api.ExpressResponse;

import ad.bridge.VelmeTroAdapter;

import app.ui.lambda.AppHelpers;

public final class ExpressInteractionHandler implements ExpressResponse.ExpressInteractionListener {
    public final ExpressAdResult adWrapper;

    public ExpressInteractionHandler(ExpressAdResult expressAdResult) {
        this.adWrapper = expressAdResult;
    }

    @Override // com.baidu.mobads.sdk.api.ExpressResponse.ExpressInteractionListener
    public final void onAdClick() {
        VelmeTroAdapter adapter = this.adWrapper;
        // Clicks and exposures are dropped when the wrapper has no callback.
        if (adapter.callback != null) {
            SparseArray sparseArray = new SparseArray();
            AppHelpers.putIntAndClass(1009, sparseArray, -99999987, -99999985, Void.class);
            adapter.callback.apply(sparseArray);
        }
    }

    @Override // com.baidu.mobads.sdk.api.ExpressResponse.ExpressInteractionListener
    public final void onAdExposed() {
        VelmeTroAdapter adapter = this.adWrapper;
        if (adapter.callback != null) {
            SparseArray sparseArray = new SparseArray();
            AppHelpers.putIntAndClass(1008, sparseArray, -99999987, -99999985, Void.class);
            adapter.callback.apply(sparseArray);
        }
    }

    @Override // com.baidu.mobads.sdk.api.ExpressResponse.ExpressInteractionListener
    public final void onAdRenderFail(View view, String str, int i) {
        // A render failure fails the whole load with the SDK's code and message.
        this.adWrapper.loader.notifyLoadFail(i, str);
    }

    @Override // com.baidu.mobads.sdk.api.ExpressResponse.ExpressInteractionListener
    public final void onAdRenderSuccess(View view, float f, float f2) {
        ExpressAdResult expressAdResult = this.adWrapper;
        // Success is reported only after rendering finishes, passing the wrapper and its callback,
        // so a load completes on render and not on receipt.
        expressAdResult.loader.notifyLoadSuccess(expressAdResult, expressAdResult.callback);
    }

    @Override // com.baidu.mobads.sdk.api.ExpressResponse.ExpressInteractionListener
    public final void onAdUnionClick() {
    }
}
