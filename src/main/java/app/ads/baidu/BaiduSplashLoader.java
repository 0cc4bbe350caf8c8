/*
 * Loads a splash ad through the SDK's SplashAd. loadAd logs the slot, marks the stored load config
 * as started and builds request parameters, falling back to empty ones. createSplashAd then
 * creates the listener and the SplashAd once and links them. The ad loads normally, or as a
 * bidding ad when a bidding token is present.
 */
package app.ads.baidu;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashAd;

import ad.bridge.VelmeTroAdapter;

import app.result.AdInfo;

import logging.AdLogger;

public final class BaiduSplashLoader extends AdPluginBase {
    public ArticleCardContent adListener;
    public SplashAd splashAd;

    @Override
    public final void loadAd(Context context, AdInfo adInfo) {
        AdLogger.logTag("TTMediationSDK", "BaiduSplashLoader realLoader adnId:" + getAdnSlotId());
        // loadConfig may be null; onLoadStart is called only when it is set.
        AdInfo adInfo2 = (AdInfo) this.loadConfig;
        if (adInfo2 != null) {
            adInfo2.onLoadStart();
        }
        String slotId = getAdnSlotId();
        RequestParameters buildRequestParameters = AdHelper.buildRequestParameters(adInfo);
        if (buildRequestParameters == null) {
            buildRequestParameters = new RequestParameters.Builder().build();
        }
        createSplashAd(context, adInfo, slotId, buildRequestParameters);
        String appSid = adInfo.getAppSid();
        if (!TextUtils.isEmpty(appSid)) {
            this.splashAd.setAppSid(appSid);
        }
        // An empty token means a plain load; otherwise the token is passed to the bidding load.
        if (TextUtils.isEmpty(getBiddingToken())) {
            this.splashAd.load();
        } else {
            this.splashAd.loadBiddingAd(getBiddingToken());
        }
    }

    public final void createSplashAd(Context context, AdInfo adInfo, String str, RequestParameters requestParameters) {
        if (context == null) {
            return;
        }
        // The listener and the SplashAd are each created only when absent, so later calls reuse
        // the first ones with their first parameters.
        if (this.adListener == null) {
            this.adListener = new ArticleCardContent(this, adInfo, getCallback());
        }
        setupRequestParameters(getAdnSlotId(), isClientBidding(), requestParameters);
        VelmeTroAdapter adapter = this.adListener;
        // Fills the listener's delegate only when it is still empty, so an AdInfo set earlier is
        // kept.
        if (adapter != null && (AdInfo) adapter.delegate == null && adInfo != null) {
            adapter.delegate = adInfo;
        }
        if (this.splashAd == null) {
            this.splashAd = new SplashAd(context.getApplicationContext(), str, requestParameters, this.adListener);
        }
        // Set on every call, so the listener always refers to the current SplashAd.
        this.adListener.splashAd = this.splashAd;
    }
}
