/*
 * Forwards express-ad interaction events from the SDK to a NativeAdCallable. Clicks and exposures
 * become notifications, a render failure becomes a view error, and a render success reports the
 * rendered width and height.
 */
package app.ads.baidu;

import android.view.View;

import com.baidu.mobads.sdk.api.ExpressResponse;

public final class ExpressAdListener implements ExpressResponse.ExpressInteractionListener {
    public final NativeAdCallable delegate;

    public ExpressAdListener(NativeAdCallable nativeAdCallable) {
        this.delegate = nativeAdCallable;
    }

    @Override // com.baidu.mobads.sdk.api.ExpressResponse.ExpressInteractionListener
    public final void onAdClick() {
        this.delegate.notifyClick();
    }

    @Override // com.baidu.mobads.sdk.api.ExpressResponse.ExpressInteractionListener
    public final void onAdExposed() {
        this.delegate.notifyExposure();
    }

    @Override // com.baidu.mobads.sdk.api.ExpressResponse.ExpressInteractionListener
    public final void onAdRenderFail(View view, String s, int errorCode) {
        // The SDK passes the message before the code, while reportViewError takes the view, then
        // the code, then the message, so the last two arguments are swapped here.
        this.delegate.reportViewError(view, errorCode, s);
    }

    @Override // com.baidu.mobads.sdk.api.ExpressResponse.ExpressInteractionListener
    public final void onAdRenderSuccess(View view, float width, float height) {
        // Only the rendered width and height are passed on through reportTouchPosition; the
        // rendered view itself is dropped.
        this.delegate.reportTouchPosition(width, height);
    }

    @Override // com.baidu.mobads.sdk.api.ExpressResponse.ExpressInteractionListener
    public final void onAdUnionClick() {
    }
}
