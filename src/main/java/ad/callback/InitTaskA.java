/*
 * Requests Kuaishou config feed ads for one adapter. loadAd keeps the context weakly, gets a scene
 * from AdSceneConfigurator, sets the ad count and sends errors to adapter.reportError. Each loaded
 * ad is handed to an AdStateController, which this class does not keep.
 */
package ad.callback;

import android.content.Context;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

import java.lang.ref.WeakReference;
import java.util.List;

import app.result.AdInfo;
import sdk.adapter.SdkInitStarter;

/**
 * Loads Kuaishou express feed ads for an SdkInitStarter of variant 1. Each non-null ad becomes an
 * AdStateController, which reports itself once rendered.
 */
public final class InitTaskA {
    public final SdkInitStarter adapter;
    public boolean dynamicEnabled;
    public WeakReference contextRef;

    public InitTaskA(SdkInitStarter adapter) {
        this.adapter = adapter;
    }

    /** A source id that is not numeric reports error 80001 and makes no request. */
    public final void loadAd(Context context, final AdInfo adInfo) {
        // A weak reference, so a pending load does not keep the context alive.
        this.contextRef = new WeakReference(context);
        KsScene.Builder builder = AdSceneConfigurator.builder(adapter, adInfo, "FEED");
        if (builder == null) {
            return;
        }
        // A missing adInfo, or a count of zero or less, asks for one ad; a count of 3 asks for 3.
        builder.adNum(adInfo != null && adInfo.getAdCount() > 0 ? adInfo.getAdCount() : 1);
        KsAdSDK.getLoadManager().loadConfigFeedAd(builder.build(), new KsLoadManager.FeedAdListener() {
            @Override
            public void onError(int code, String msg) {
                adapter.reportError(code, msg);
            }

            @Override
            public void onFeedAdLoad(List<KsFeedAd> ads) {
                // Only a null or empty list is an error. Null entries are skipped silently, so a
                // list of only nulls reports nothing at all.
                if (ads == null || ads.isEmpty()) {
                    adapter.reportError(80001, "返回广告位列表空");
                    return;
                }
                for (KsFeedAd ad : ads) {
                    if (ad != null) {
                        // The controller's constructor sets its listeners and starts rendering, so
                        // creating it is enough to start its report.
                        new AdStateController(InitTaskA.this, ad, adInfo, adapter.getResultFunction());
                    }
                }
            }
        });
    }
}
