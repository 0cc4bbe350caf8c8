/*
 * Loads feed ads for one slot through the Baidu ads SDK and needs an Activity context. loadAd
 * keeps the activity weakly, along with the config and the callback function. It then picks a path
 * by the config's origin type: types 1 and 2 request native feed ads through a FeedAdCallback,
 * type 3 requests express ads through the shared listener, and any other type fails with code
 * 80001. Both load paths apply the optional app sid, the cache flag, the request parameters and
 * the Wi-Fi-only video caching before loading.
 */
package app.ads.baidu;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.RequestParameters;

import java.lang.ref.WeakReference;
import java.util.function.Function;

import app.result.AdInfo;

public final class BaiduFeedLoader extends AdPluginBase {
    /**
     * Weak, so a pending load does not keep the Activity reachable; it is replaced on each
     * accepted loadAd call.
     */
    public WeakReference activityRef;
    public boolean cacheFlag;
    public AdInfo config;
    /**
     * This single listener serves every express load this loader makes.
     */
    public final ExpressAdCallback listener = new ExpressAdCallback(this);
    /**
     * Taken from getCallback() on each load; ExpressAdResult hands it, together with config, to
     * its base class.
     */
    public Function paramsFunction;

    @Override
    public final void loadAd(Context context, AdInfo adInfo) {
        // A non-Activity context fails with 80006 before any field is set, so the state from the
        // previous load stays as it was.
        if (!(context instanceof Activity)) {
            notifyLoadFail(80006, "context type error, context need activity");
            return;
        }
        this.activityRef = new WeakReference(context);
        this.config = adInfo;
        this.paramsFunction = getCallback();
        int originType = adInfo.getOriginType();
        if (originType == 1 || originType == 2) {
            Context applicationContext = context.getApplicationContext();
            // The manager is given the application context, not the activity, plus the slot id.
            BaiduNativeManager baiduNativeManager = new BaiduNativeManager(applicationContext, getAdnSlotId());
            String appSid = this.config.getAppSid();
            if (!TextUtils.isEmpty(appSid)) {
                baiduNativeManager.setAppSid(appSid);
            }
            this.cacheFlag = this.config.getCacheFlag();
            RequestParameters build = new RequestParameters.Builder().build();
            // Caller-supplied parameters replace the empty default only when they are the SDK
            // type; any other value is ignored.
            if (this.config.getExtraRequestParams() instanceof RequestParameters) {
                build = (RequestParameters) this.config.getExtraRequestParams();
            }
            // Runs after the parameter object is chosen, so the bidding setup lands on the object
            // that is actually sent.
            setupRequestParameters(getAdnSlotId(), isClientBidding(), build);
            baiduNativeManager.setCacheVideoOnlyWifi(this.config.isCacheVideoOnlyWifi());
            baiduNativeManager.loadFeedAd(build, new FeedAdCallback(this, applicationContext));
        } else if (originType == 3) {
            BaiduNativeManager baiduNativeManager2 = new BaiduNativeManager(context.getApplicationContext(), getAdnSlotId());
            String appSid2 = this.config.getAppSid();
            if (!TextUtils.isEmpty(appSid2)) {
                baiduNativeManager2.setAppSid(appSid2);
            }
            this.cacheFlag = this.config.getCacheFlag();
            RequestParameters build2 = new RequestParameters.Builder().build();
            // Extra params from config replace build2 only when they are RequestParameters.
            // setupRequestParameters then applies to whichever object was chosen.
            RequestParameters requestParameters = this.config.getExtraRequestParams() instanceof RequestParameters
                    ? (RequestParameters) this.config.getExtraRequestParams() : build2;
            setupRequestParameters(getAdnSlotId(), isClientBidding(), requestParameters);
            baiduNativeManager2.setCacheVideoOnlyWifi(this.config.isCacheVideoOnlyWifi());
            baiduNativeManager2.loadExpressAd(requestParameters, this.listener);
        } else {
            notifyLoadFail(80001, "originType类型错误");
        }
    }
}
