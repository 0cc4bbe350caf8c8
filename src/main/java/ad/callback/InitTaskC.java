package ad.callback;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;

import java.util.function.Function;

import app.result.AdInfo;
import sdk.adapter.SdkInitHelper;

/**
 * Loads a Kuaishou splash for an SdkInitHelper of its default variant; the loaded splash becomes
 * a SplashHolder reported to the helper.
 */
public final class InitTaskC {
    public final SdkInitHelper adapter;
    public boolean dynamicEnabled;

    public InitTaskC(SdkInitHelper adapter) {
        this.adapter = adapter;
    }

    /** A source id that is not numeric reports error 80001 and makes no request. */
    public final void loadAd(final AdInfo adInfo) {
        KsScene.Builder builder = AdSceneConfigurator.builder(adapter, adInfo, "SPLASH");
        if (builder == null) {
            return;
        }
        final Function resultFunction = adapter.getResultFunction();
        KsAdSDK.getLoadManager().loadSplashScreenAd(builder.build(), new KsLoadManager.SplashScreenAdListener() {
            @Override
            public void onError(int code, String msg) {
                adapter.reportError(code, msg);
            }

            @Override
            public void onSplashScreenAdLoad(KsSplashScreenAd ad) {
                if (ad == null) {
                    adapter.reportError(80001, "load成功，返回为空");
                    return;
                }
                adapter.notifyListener(new SplashHolder(adInfo, resultFunction, ad), resultFunction);
            }
        });
    }
}
