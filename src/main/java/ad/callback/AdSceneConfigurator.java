package ad.callback;

import com.kwad.sdk.api.KsScene;

import app.result.AdInfo;

/**
 * Fills a Kuaishou scene builder from the slot params before a load of the named ad type. A
 * positive width from the slot params is applied; everything else keeps the builder's defaults.
 */
public final class AdSceneConfigurator {

    private AdSceneConfigurator() {
    }

    public static void configure(KsScene.Builder builder, AdInfo adInfo, String adType) {
        if (builder != null && adInfo != null && adInfo.getWidth() > 0) {
            builder.width(adInfo.getWidth());
        }
    }
}
