/*
 * Turns a dislike choice on an express ad into both a dislike and a close notification on the
 * delegate.
 */
package app.ads.baidu;

import com.baidu.mobads.sdk.api.ExpressResponse;

public final class ExpressDislikeListener implements ExpressResponse.ExpressDislikeListener {
    public final NativeAdCallable delegate;

    public ExpressDislikeListener(NativeAdCallable nativeAdCallable) {
        this.delegate = nativeAdCallable;
    }

    @Override // com.baidu.mobads.sdk.api.ExpressResponse.ExpressDislikeListener
    public final void onDislikeItemClick(String s) {
        // The item string s from the SDK is ignored, and both notifications carry this same fixed
        // reason.
        String noCloseReason = "百度智能优选dislike接口无关闭原因";
        this.delegate.notifyDislike(noCloseReason);
        // Dislike is sent before close, so the delegate sees the dislike while the ad is still
        // open.
        this.delegate.notifyClose(noCloseReason);
    }

    @Override // com.baidu.mobads.sdk.api.ExpressResponse.ExpressDislikeListener
    public final void onDislikeWindowClose() {
    }

    @Override // com.baidu.mobads.sdk.api.ExpressResponse.ExpressDislikeListener
    public final void onDislikeWindowShow() {
    }
}
