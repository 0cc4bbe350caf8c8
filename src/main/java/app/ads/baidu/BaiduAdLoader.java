/*
 * Loads Baidu native ads through one lazily created BaiduNativeManager, choosing feed or express
 * requests by the ad info's origin type and a bid-token or a parameter-based request by the
 * plugin's bidding state. Results arrive asynchronously at a BaiduFeedListener or
 * BaiduExpressListener that holds this loader. dispatchCall serves method 8139 by returning a feed
 * bidding token as a string, and it creates the manager too if it is still absent. Whichever of
 * the two creates the manager first fixes its app id for every later request.
 */
package app.ads.baidu;

import android.content.Context;
import android.util.SparseArray;

import app.result.AdInfo;
import app.util.ReadingUtilsKt;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.RequestParameters;

import java.util.HashMap;

public final class BaiduAdLoader extends AdPluginBase {

    /**
     * Created on first use by loadAd or dispatchCall and reused afterwards, so later calls only
     * refresh the app sid and the video caching flag, never the app id.
     */
    public BaiduNativeManager nativeManager;
    // 已加载的广告对象与其控制器的映射
    public HashMap adHolders;

    @Override
    public void loadAd(Context context, AdInfo adInfo) {
        // A null context returns without loading or reporting anything.
        if (context != null) {
            // Types 1 and 2 take the feed path, type 3 the express path, and any other value
            // reports error 80001.
            if (adInfo.getOriginType() == 1 || adInfo.getOriginType() == 2) {
                // The manager and the listener both receive the application context rather than
                // the caller's context.
                final Context appContext = context.getApplicationContext();
                if (nativeManager == null) {
                    nativeManager = new BaiduNativeManager(appContext, adInfo.getAppId());
                }
                nativeManager.setAppSid(adInfo.getAppSid());
                nativeManager.setCacheVideoOnlyWifi(adInfo.isCacheVideoOnlyWifi());
                final BaiduFeedListener listener = new BaiduFeedListener(this, appContext);
                // A bidding load sends only the bid token; request parameters are built from the
                // ad info and logged only on the non-bidding path.
                if (isBidding()) {
                    nativeManager.loadBidAdForFeed(getBidToken(), listener);
                } else {
                    RequestParameters parameters = AdHelper.buildRequestParameters(adInfo);
                    logRequest(getSlotId(), isPriceDouble(), parameters);
                    nativeManager.loadFeedAd(parameters, listener);
                }
            } else if (adInfo.getOriginType() == 3) {
                final Context appContext = context.getApplicationContext();
                if (nativeManager == null) {
                    nativeManager = new BaiduNativeManager(appContext, adInfo.getAppId());
                }
                nativeManager.setAppSid(adInfo.getAppSid());
                nativeManager.setCacheVideoOnlyWifi(adInfo.isCacheVideoOnlyWifi());
                final BaiduExpressListener listener = new BaiduExpressListener(this, appContext);
                if (isBidding()) {
                    nativeManager.loadBidAdForExpress(getBidToken(), listener);
                } else {
                    RequestParameters parameters = AdHelper.buildRequestParameters(adInfo);
                    logRequest(getSlotId(), isPriceDouble(), parameters);
                    nativeManager.loadExpressAd(parameters, listener);
                }
            } else {
                reportError(80001, "originType 类型不正确");
            }
        }
    }

    @Override
    public Object dispatchCall(final int method, SparseArray args, Class returnType) {
        if (method == 8139) {//获取bid
            // Each argument is read from its numeric key and passed through unwrapIfInstance with
            // the expected type.
            final Context applicationContext = (Context) ReadingUtilsKt.unwrapIfInstance(args.get(8009), Context.class, null);
            //平台Id
            final String appId = (String) ReadingUtilsKt.unwrapIfInstance(args.get(8007), String.class, null);
            final Object parameters = ReadingUtilsKt.unwrapIfInstance(args.get(8044), Object.class, null);
            if (nativeManager == null) {
                nativeManager = new BaiduNativeManager(applicationContext, appId);
            }
            final Object result;
            // A missing or wrongly typed 8044 argument makes the token request go out with null
            // parameters.
            if (parameters instanceof RequestParameters) {
                result = nativeManager.getFeedBiddingToken((RequestParameters) parameters);
            } else {
                result = nativeManager.getFeedBiddingToken(null);
            }
            // String.valueOf turns a null token into the text "null" rather than returning null.
            return String.valueOf(result);
        }
        // Every method id other than 8139 gets the default value for the requested return type.
        return ReadingUtilsKt.defaultValueFor(returnType);
    }
}
