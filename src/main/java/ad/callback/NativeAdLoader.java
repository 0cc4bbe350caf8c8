/*
 * Builds an ad SDK scene request from AdInfo and starts either a feed load or a native load,
 * handing the result to FeedAdLoadListener or NativeAdCallback. The position id must parse as a
 * long before anything else happens. The shared scene setup runs before the width and the
 * mode-specific options are applied.
 */
package ad.callback;

import android.content.Context;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.model.NativeAdExtraData;

import java.util.Map;

import app.result.AdInfo;

import sdk.adapter.SdkInitStarter;

public final class NativeAdLoader {
    public boolean enableRotate;

    public final void loadAd(Context context, AdInfo params, SdkInitStarter callback) {
        long posId;
        try {
            // A null or non-numeric id such as "abc" is reported as 80001, and no request is made.
            posId = Long.valueOf(params.getPosId()).longValue();
        } catch (Exception e) {
            callback.reportError(80001, "代码位不合法");
            return;
        }

        KsScene.Builder builder = new KsScene.Builder(posId)
                .adNum(params.getAdNum());

        AdSceneConfigurator.configure(builder, params, "NATIVE");

        // Without a context, no width is set on the builder.
        if (context != null) {
            int targetWidth = context.getApplicationContext().getResources().getDisplayMetrics().widthPixels;
            // Explicit pixels win, then dp converted with rounding, then the screen width. For
            // example, 101 dp at density 2.75 gives (int)(277.75 + 0.5) = 278.
            if (params.getWidthPx() != 0) targetWidth = params.getWidthPx();
            else if (params.getWidthDp() != 0) {
                float density = context.getResources().getDisplayMetrics().density;
                targetWidth = (int) (params.getWidthDp() * density + 0.5f);
            }
            builder = builder.width(targetWidth);
        }

        if (params.isFeedMode()) {
            // 创建 FEED 广告请求
            KsScene scene = builder.build();

            KsLoadManager loadManager = KsAdSDK.getLoadManager();
            // If the SDK returns no load manager, the method returns without reporting anything to
            // the callback.
            if (loadManager != null) {
                loadManager.loadConfigFeedAd(scene, new FeedAdLoadListener(context, params, callback, this));
            }
        } else {
            // 检查是否包含 ksEnableRotate
            Map<String, Object> extras = params.getExtras();
            if (extras != null) {
                Object val = extras.get("ksEnableRotate");
                // Only a Boolean value is applied; any other type or a missing key leaves the
                // extra data unset. A failure while building it is logged and does not stop the
                // load.
                if (val instanceof Boolean) {
                    boolean enableRotate = (boolean) val;
                    try {
                        NativeAdExtraData extraData = new NativeAdExtraData().setEnableRotate(enableRotate);
                        builder.setNativeAdExtraData(extraData);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }

            // 创建 NATIVE 广告请求
            KsScene scene = builder.build();

            KsLoadManager loadManager = KsAdSDK.getLoadManager();
            if (loadManager != null) {
                loadManager.loadNativeAd(scene, new NativeAdCallback(context, params, callback, this));
            }
        }
    }
}
