/*
 * Starts a full-screen video load. It parses the adapter's source id as a long, builds a KsScene
 * configured for full video, and hands the SDK a callback owned by a new FullVideoListener that
 * gets this loader, the slot info and the adapter's result function. An id that does not parse
 * reports error 80001 and stops.
 */
package ad.callback;

import mathutil.MathUtils;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;

import app.result.AdInfo;

import ad.adapter.AdAdapterBase;

import sdk.adapter.SdkInitHelper;

public final class FullVideoLoader {
    public final SdkInitHelper adRequest;
    public boolean loading;

    public FullVideoLoader(SdkInitHelper adRequest) {
        super();
        this.adRequest = adRequest;
    }

    public final void loadAd(AdInfo adInfo) {
        AdAdapterBase adapter = this.adRequest;
        Long codeIdLong;
        try {
            codeIdLong = Long.valueOf(adapter.getSourceId());
        } catch (Exception err) {
            adapter.reportError(80001, "代码位不合法");
            return;
        }

        KsScene.Builder builder = new KsScene.Builder((long) codeIdLong);
        AdSceneConfigurator.configure(builder, adInfo, "FULL_VIDEO");
        KsScene scene = builder.build();
        FullVideoListener listener = new FullVideoListener(this, adInfo, adapter.getResultFunction());
        MathUtils.logInfoTagged("TMe", "ks_KsFullVideoLoader loadAd");
        // The SDK receives the listener's callback field, not the FullVideoListener object itself.
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(scene, listener.callback);
    }
}
