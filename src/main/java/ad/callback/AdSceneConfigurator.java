package ad.callback;

import com.kwad.sdk.api.KsScene;

import ad.adapter.AdAdapterBase;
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

    /**
     * A scene builder for the adapter's source id, filled for the ad type. A source id that is not
     * numeric reports error 80001 to the adapter and gives null: no request is made.
     */
    public static KsScene.Builder builder(AdAdapterBase adapter, AdInfo adInfo, String adType) {
        long codeId;
        try {
            codeId = Long.valueOf(adapter.getSourceId());
        } catch (Exception err) {
            adapter.reportError(80001, "代码位不合法");
            return null;
        }
        KsScene.Builder builder = new KsScene.Builder(codeId);
        configure(builder, adInfo, adType);
        return builder;
    }
}
