/*
 * Listener for Baidu express ad loads that passes failures and no-ad results to the owning
 * BaiduFeedLoader as load errors and, on success, wraps and renders one response. Landing-page and
 * video download events are ignored.
 */
package app.ads.baidu;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressResponse;

import java.util.Iterator;
import java.util.List;

public final class ExpressAdCallback implements BaiduNativeManager.ExpressAdListener {
    public final BaiduFeedLoader owner;

    public ExpressAdCallback(BaiduFeedLoader instance) {
        this.owner = instance;
    }

    @Override
    public void onLpClosed() {
    }

    @Override
    public void onNativeFail(int errorCode, String errorMsg, ExpressResponse ad) {
        this.owner.onAdLoadFailed(errorCode, errorMsg);
    }

    @Override
    public void onNativeLoad(List<ExpressResponse> list) {
        BaiduFeedLoader owner = this.owner;
        // A null or empty list is reported as a load failure with code 80001 rather than as a
        // success.
        if (list == null || list.size() <= 0) {
            owner.onAdLoadFailed(80001, "load\u6210\u529f\uff0c\u4f46list\u4e3a\u7a7a");
            return;
        }

        // Only the first non-null response is used: it is wrapped together with the owner and then
        // rendered, and the loop returns so later responses are left alone.
        Iterator it = list.iterator();
        while (it.hasNext()) {
            final ExpressResponse expressResponse = (ExpressResponse) it.next();
            if (expressResponse != null) {
                new ExpressAdResult(owner, expressResponse);
                expressResponse.render();
                return;
            }
        }
    }


    @Override
    public void onNoAd(int errorCode, String errorMsg, ExpressResponse response) {
        this.owner.onAdLoadFailed(errorCode, errorMsg);
    }

    @Override
    public void onVideoDownloadFailed() {
    }

    @Override
    public void onVideoDownloadSuccess() {
    }
}
