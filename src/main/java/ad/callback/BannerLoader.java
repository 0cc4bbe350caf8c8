/*
 * Validates a context and slot description, builds a single-ad KsScene from the adapter's source
 * id, and starts one of three SDK loads: banner, config feed or native. Render type and feed type
 * on the AdInfo choose the load. The listeners are built with this loader and, judging by the
 * fields filled here before the request, read provider and slotParams from it. Every validation
 * failure is reported through reportError with code 80001 rather than thrown.
 */
package ad.callback;

import android.content.Context;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

import java.lang.ref.WeakReference;
import java.util.function.Function;

import app.result.AdInfo;

import sdk.adapter.SdkInitStarter;

import ad.adapter.AdAdapterBase;

public final class BannerLoader {
    /**
     * Held as an SdkInitStarter but used through its AdAdapterBase type for the source id, the
     * result function and error reporting.
     */
    public final SdkInitStarter resultSink;
    public Function provider;
    public boolean loading;
    public AdInfo slotParams;
    public WeakReference contextRef;

    public BannerLoader(SdkInitStarter adContext) {
        super();
        this.resultSink = adContext;
    }



    public final void loadBanner(Context context, AdInfo adInfo) {
        String errorMsg = null;
        AdAdapterBase adContext = this.resultSink;
        if (context == null || adInfo == null) {
            errorMsg = "context is null or adSlotValueSet is null";
        } else {
            // Stored before any load call so the listeners created below can read the slot values
            // once the SDK answers.
            slotParams = adInfo;
            provider = adContext.getResultFunction();
            long codeId;
            try {
                // A source id that does not parse as a long reports an error and returns without
                // starting any load.
                codeId = Long.valueOf(adContext.getSourceId()).longValue();
            } catch (Exception err) {
                adContext.reportError(80001, "广告位id错误");
                return;
            }
            KsScene.Builder builder = new KsScene.Builder(codeId).adNum(1);
            AdSceneConfigurator.configure(builder, adInfo, "BANNER");
            KsScene scene = builder.build();
            KsLoadManager loader = KsAdSDK.getLoadManager();
            // Any render type other than 4 takes the banner path. Render type 4 is then split by
            // feed type.
            if (adInfo.getRenderType() != 4) {
                BannerLoadListener bannerLoadListener = new BannerLoadListener(this);
                loader.loadBannerAd(scene, bannerLoadListener);
                return;
            }
            int feedType = adInfo.getFeedType();
            if (feedType == 1) {
                float widthDp = adInfo.getWidthDp();
                if (widthDp > 0.0F) {
                    // dp to px, rounded
                    float w = widthDp * context.getResources().getDisplayMetrics().density;
                    // Rounds to the nearest pixel, e.g. 101 dp at density 1.5 gives 151.5, plus
                    // 0.5 is 152.0, cast to 152. A width of 0 or less leaves the scene width
                    // unset.
                    int finalW = (int) (w + 0.5F);
                    scene.setWidth(finalW);
                }
                FeedLoadListener listener = new FeedLoadListener(this);
                loader.loadConfigFeedAd(scene, listener);
                return;
            }
            if (feedType == 2) {
                NativeLoadListener listener2 = new NativeLoadListener(this);
                loader.loadNativeAd(scene, listener2);
                return;
            }
            // Reached only for render type 4 with a feed type other than 1 or 2.
            errorMsg = "广告类型错误";
        }
        adContext.reportError(80001, errorMsg);
    }
}
