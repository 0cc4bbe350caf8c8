package app.ads.baidu;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.RequestParameters;

import app.result.AdInfo;

/**
 * The Baidu portrait-video feed loader (factory id 20002; named after its role as FeedAdLoader's
 * owner): loads a feed ad whose first response FeedAdLoader turns into a NativeAdProcessor.
 */
public final class AdLoadCallback extends AdPluginBase {

    @Override
    public void loadAd(Context context, AdInfo adInfo) {
        if (context == null || adInfo == null) {
            reportError(80001, "context is null or adSlotValueSet is null");
            return;
        }
        Context appContext = context.getApplicationContext();
        BaiduNativeManager manager = new BaiduNativeManager(appContext, getAdnSlotId());
        if (!TextUtils.isEmpty(adInfo.getAppSid())) {
            manager.setAppSid(adInfo.getAppSid());
        }
        RequestParameters parameters = AdHelper.buildRequestParameters(adInfo);
        setupRequestParameters(getAdnSlotId(), isClientBidding(), parameters);
        manager.loadFeedAd(parameters, new FeedAdLoader(this, appContext));
    }
}
