/*
 * Turns a native ad load result from the ad SDK into per-ad controllers and a flat key/value
 * description of each ad. On an error or an empty list, it reports through the SdkInitStarter.
 * Otherwise, for each ad, it wires a NativeAdController to three adapters and fills a SparseArray
 * with text, app, price and media fields. It then dispatches that array through the controller and
 * attaches the play and download listeners to the ad. At the end, it passes the collected result
 * functions to the starter in a single dispatchList call.
 */
package ad.callback;

import app.util.BaseEncoder;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.Function;

import app.result.AdInfo;

import sdk.adapter.SdkInitStarter;

/**
 * NativeAdLoader.loadAd creates one instance per request; it holds the context, request
 * parameters, starter and loader given there.
 */
public final class NativeAdCallback implements KsLoadManager.NativeAdListener {
    public final SdkInitStarter callback;
    public final NativeAdLoader loader;
    public final Context context;
    public final AdInfo params;

    public NativeAdCallback(Context context, AdInfo params, SdkInitStarter callback, NativeAdLoader loader) {
        this.loader = loader;
        this.callback = callback;
        this.context = context;
        this.params = params;
    }

    @Override
    public final void onError(int code, String msg) {
        // SDK load errors pass through unchanged, with their own code and message.
        callback.reportError(code, msg);
    }

    @Override
    public final void onNativeAdLoad(List ksNativeAds) {
        SdkInitStarter callback = this.callback;
        if (ksNativeAds == null || ksNativeAds.isEmpty()) {
            // A null or empty list is reported as 80001, the same code NativeAdLoader uses for a
            // position id it cannot parse.
            callback.reportError(80001, "返回广告位列表空");
        } else {
            ArrayList adResult = new ArrayList();

            for (Object ksNativeAdObj : ksNativeAds) {
                KsNativeAd ksNativeAd = (KsNativeAd) ksNativeAdObj;
                // A result function is fetched for each ad; it goes both to the controller and
                // into adResult, so adResult gets one entry per ad.
                Function resultFunction = callback.getResultFunction();
                // useAsync copies the loader's enableRotate field as it stands when each ad is
                // processed.
                boolean useAsync = loader.enableRotate;

                NativeAdController controller = new NativeAdController(callback, resultFunction);
                // Each adapter holds the controller, so SDK callbacks it receives can reach the
                // controller's starter and result function. All of them are set before
                // dispatchEvent runs.
                controller.interactionListener = new NativeAdInteractionAdapter(controller);
                controller.renderListener = new NativeVideoPlayAdapter(controller);
                controller.stateListener = new ApkDownloadAdapter(controller);
                controller.context = context;
                controller.nativeAd = ksNativeAd;
                controller.soundConfig = params;
                controller.useAsync = useAsync;

                SparseArray eventData = new SparseArray();
                eventData.put(8061, controller.nativeAd.getActionDescription());
                eventData.put(8046, controller.nativeAd.getAdDescription());
                eventData.put(8048, controller.nativeAd.getAppIconUrl());
                // 优先应用名，其次产品名
                String appName;
                // TextUtils.isEmpty treats null and "" alike, so a missing app name falls back to
                // the product name and then to "". The value is never null, and it is stored under
                // both 8049 and 8056.
                if (!TextUtils.isEmpty(controller.nativeAd.getAppName())) {
                    appName = controller.nativeAd.getAppName();
                } else if (!TextUtils.isEmpty(controller.nativeAd.getProductName())) {
                    appName = controller.nativeAd.getProductName();
                } else {
                    appName = "";
                }
                eventData.put(8049, appName);
                eventData.put(8045, controller.nativeAd.getAdSource());
                // If any getter in this block throws, the remaining puts are skipped. 8075 may
                // already be set, but 8564 is then missing, and the fields after the block are
                // still filled.
                try {
                    eventData.put(8075, controller.nativeAd.getMediaExtraInfo());
                    HashMap extra = new HashMap();
                    BaseEncoder.putIfPresent(extra, 2001, controller.nativeAd.getMaterialType());      // 物料类型
                    BaseEncoder.putIfPresent(extra, 2002, controller.nativeAd.getInteractionType());   // 互动类型
                    BaseEncoder.putIfPresent(extra, 2003, controller.nativeAd.getVideoDuration());     // 视频时长
                    BaseEncoder.putIfPresent(extra, 2004, controller.nativeAd.getVideoWidth());        // 视频宽度
                    BaseEncoder.putIfPresent(extra, 2005, controller.nativeAd.getVideoHeight());       // 视频高度
                    BaseEncoder.putIfPresent(extra, 2006, controller.nativeAd.getAppScore());          // 应用评分
                    BaseEncoder.putIfPresent(extra, 2007, controller.nativeAd.getAppDownloadCountDes());  // 下载数量描述
                    BaseEncoder.putIfPresent(extra, 2008, controller.nativeAd.getProductName());       // 产品名称
                    eventData.put(8564, extra);
                } catch (Throwable ignored) {
                }

                // True only when the interaction type equals 1; 8033 is always false here.
                eventData.put(8055, controller.nativeAd.getInteractionType() == 1);
                eventData.put(8033, Boolean.FALSE);
                eventData.put(8082, (double) controller.nativeAd.getAppScore());
                eventData.put(8056, appName);
                eventData.put(8057, controller.nativeAd.getCorporationName());
                // 8047 holds the package size cast to int, and 8078 holds it as returned.
                eventData.put(8047, (int) controller.nativeAd.getAppPackageSize());
                eventData.put(8078, controller.nativeAd.getAppPackageSize());
                eventData.put(8081, controller.nativeAd.getAppVersion());
                eventData.put(8079, controller.nativeAd.getPermissionInfoUrl());
                eventData.put(8080, controller.nativeAd.getAppPrivacyUrl());

                // This has its own try, so if the introduction URL getter throws, only 8551 is
                // missing.
                try {
                    eventData.put(8551, controller.nativeAd.getIntroductionInfoUrl());
                } catch (Throwable e) {
                    e.printStackTrace();
                }

                eventData.put(8059, BaseEncoder.mapAdTypeCode(controller.nativeAd.getInteractionType()));

                // The price is added only when the controller reports itself enabled. Math.max
                // clamps a negative eCPM, so -5 becomes 0.0 while 120 stays 120.0.
                if (controller.isEnabled()) {
                    eventData.put(8016, Math.max((double) controller.nativeAd.getECPM(), 0.0));
                }

                // The material type picks the layout code under 8060. Type 2 gives 3 with one
                // image's URL and size; type 3 gives 4 with every image URL; types 1 and 8 give 5
                // with a cover image; any other type gives -1.
                switch (controller.nativeAd.getMaterialType()) {
                    case 2:

                        // A null list, an empty list or a null first entry breaks out before 8060
                        // is set, so the key is absent rather than -1.
                        if (controller.nativeAd.getImageList() == null || controller.nativeAd.getImageList().isEmpty() || controller.nativeAd.getImageList().get(0) == null) {
                            break;
                        }

                        eventData.put(8060, 3);

                        KsImage image = (KsImage) controller.nativeAd.getImageList().get(0);
                        eventData.put(8050, image.getImageUrl());
                        eventData.put(8051, image.getHeight());
                        eventData.put(8052, image.getWidth());

                        break;
                    case 3:

                        // As in case 2, a null or empty list leaves 8060 unset.
                        if (controller.nativeAd.getImageList() == null || controller.nativeAd.getImageList().size() <= 0) {
                            break;
                        }

                        eventData.put(8060, 4);
                        List imageUrlList = new ArrayList();
                        for (KsImage ksImage : controller.nativeAd.getImageList()) {
                            imageUrlList.add(ksImage.getImageUrl());
                        }
                        eventData.put(8053, imageUrlList);
                        break;
                    case 1:
                    case 8:
                        eventData.put(8060, 5);

                        // The video cover is preferred and the first list image is the fallback.
                        // If neither exists, 8060 is still 5 but no URL or size keys are set.
                        KsImage imageObj = controller.nativeAd.getVideoCoverImage();
                        if (imageObj == null && controller.nativeAd.getImageList() != null && !controller.nativeAd.getImageList().isEmpty() && controller.nativeAd.getImageList().get(0) != null) {
                            imageObj = (KsImage) controller.nativeAd.getImageList().get(0);
                        }
                        if (imageObj != null) {
                            eventData.put(8050, imageObj.getImageUrl());
                            eventData.put(8051, imageObj.getHeight());
                            eventData.put(8052, imageObj.getWidth());
                        }

                        break;
                    default:
                        eventData.put(8060, -1);
                        break;
                }

                // The description is dispatched before the listeners are attached, so no play or
                // download callback can reach the adapters before this event.
                controller.dispatchEvent(eventData);
                controller.nativeAd.setVideoPlayListener(controller.renderListener);
                controller.nativeAd.setDownloadListener(controller.stateListener);

                adResult.add(resultFunction);
            }

            // dispatchList runs once, after every ad has been dispatched on its own.
            callback.dispatchList(adResult);
        }
    }
}
