/*
 * Listener for Baidu feed ad loads. Failures and no-ad events go to the owning BaiduFeedLoader's
 * onAdLoadFailed. A non-empty result is wrapped in a NativeAdWrapper and handed to onAdLoaded with
 * the owner's paramsFunction.
 */
package app.ads.baidu;

import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XAdNativeResponse;

import java.util.List;

public final class FeedAdCallback implements BaiduNativeManager.FeedAdListener {
    public final BaiduFeedLoader owner;

    public FeedAdCallback(final BaiduFeedLoader instance, Context context) {
        this.owner = instance;
    }

    @Override
    public final void onLpClosed() {
    }

    @Override
    public final void onNativeFail(int i, String str, NativeResponse NativeResponse) {
        this.owner.onAdLoadFailed(i, str);
    }

    @Override
    public final void onNativeLoad(List<NativeResponse> list) {
        BaiduFeedLoader ownerRef = this.owner;
        if (list != null && list.size() > 0) {
            // Only the first response is used, and it is cast to XAdNativeResponse, so the loaded
            // item must be of that type.
            ownerRef.onAdLoaded(new NativeAdWrapper(ownerRef, (XAdNativeResponse) list.get(0)), ownerRef.paramsFunction);
        } else {
            // A null or empty list gets the same 80001 failure as the express listener.
            ownerRef.onAdLoadFailed(80001, "load\u6210\u529f\uff0c\u4f46list\u4e3a\u7a7a");
        }
    }

    @Override
    public final void onNoAd(int i, String str, NativeResponse NativeResponse) {
        this.owner.onAdLoadFailed(i, str);
    }

    @Override
    public final void onVideoDownloadFailed() {
    }

    @Override
    public final void onVideoDownloadSuccess() {
    }
}
