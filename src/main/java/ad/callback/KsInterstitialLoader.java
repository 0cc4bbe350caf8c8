/*
 * Loads a Kuaishou interstitial ad for the slot named by its SdkInitHelper: the source id is
 * parsed as a long, a KsScene is configured for the INTERSTITIAL type, and a ChainTask's
 * interstitialListener receives the SDK's result along with defaultAd and the helper's result
 * function.
 */
package ad.callback;

import mathutil.MathUtils;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

import app.result.AdInfo;

import sdk.adapter.SdkInitHelper;

import ad.adapter.AdAdapterBase;

public final class KsInterstitialLoader {

    public final SdkInitHelper loaderContext;
    public boolean loading;

    public KsInterstitialLoader(
            SdkInitHelper loaderContext) {
        this.loaderContext = loaderContext;
    }

    public void loadAd(AdInfo defaultAd) {
        AdAdapterBase activityObj = this.loaderContext;
        long sourceId;
        // "12345" becomes 12345, while a non-numeric id such as "abc" is reported as error 80001
        // and ends the load before any SDK call.
        try {
            sourceId = Long.valueOf(activityObj.getSourceId());
        } catch (Exception e) {
            activityObj.reportError(
                    80001,
                    "代码位不合法");
            return;
        }
        KsScene.Builder sceneBuilder = new KsScene.Builder(sourceId);
        AdSceneConfigurator.configure(
                sceneBuilder,
                defaultAd,
                "INTERSTITIAL");
        KsScene scene = sceneBuilder.build();
        ChainTask task = new ChainTask(
                this,
                defaultAd,
                activityObj.getResultFunction());
        MathUtils.logInfoTagged("TMe", "ks_KsInterstitialLoader loadAd");
        final KsLoadManager ksLoadManager = KsAdSDK.getLoadManager();
        ksLoadManager.loadInterstitialAd(
                scene,
                task.interstitialListener);
    }

}
