/*
 * Turns the SDK's unified native load result into one bridge Function per ad and hands the list to
 * the load request's adSource. For each NativeUnifiedADData it builds a NativeAdWrapper2 bound to
 * a fresh Function from adSource.getInnerFunction(). It then fills a SparseArray with the ad's
 * text, images, app details, price or price level and creative type, pushes it through the
 * wrapper's dispatchEvent, and collects the Function. A null or empty list and onNoAD report
 * through adSource.onError instead of onItemsLoaded.
 */
package ads.gdt;

import android.content.Context;
import android.util.SparseArray;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADAppMiitInfo;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.Function;

import app.result.AdInfo;

import adapter.gdt.GdtAdLoader;
import app.ad.callback.AdCallbackDispatcher;

public final class NativeAdLoadListener implements NativeADUnifiedListener {

    /**
     * Supplies the ad option that may override each ad's VideoOption.
     */
    public final AdInfo adParams;
    public final Context context;
    /**
     * Provides adSource, used as the Function factory and as the sink for results and errors, and
     * postToMainThread, which is copied into each wrapper's asyncMode.
     */
    public final NativeAdLoader2 loadRequest;

    public NativeAdLoadListener(Context context2, NativeAdLoader2 loader, AdInfo obj) {
        loadRequest = loader;
        adParams = obj;
        context = context2;
    }

    @Override
    public final void onADLoaded(List<NativeUnifiedADData> list) {
        // A null or empty list reports code 80001 and returns, so onItemsLoaded is never called
        // with an empty list.
        if (list == null || list.size() <= 0) {
            loadRequest.adSource.onError(80001, "请求成功，但无广告可用");
            return;
        }
        ArrayList functions = new ArrayList();
        for (NativeUnifiedADData ad : list) {
            Function iface = loadRequest.adSource.getInnerFunction();
            // Defaults to a freshly built VideoOption. It is replaced only when the AdInfo's ad
            // option is a VideoOption; any other type is ignored.
            VideoOption videoOption = new VideoOption.Builder().build();
            if (adParams.getAdOption() instanceof VideoOption) {
                videoOption = (VideoOption) adParams.getAdOption();
            }
            // The cast requires adSource to be a GdtAdLoader. Any other type throws
            // ClassCastException and ends the whole batch before onItemsLoaded.
            NativeAdWrapper2 NativeAdWrapper2 = new NativeAdWrapper2((GdtAdLoader) loadRequest.adSource, iface);
            // The wrapper is configured through its fields rather than the constructor, and all of
            // them are set before dispatchEvent runs.
            NativeAdWrapper2.ready = false;
            NativeAdWrapper2.callback2 = new AdCallbackDispatcher(NativeAdWrapper2, 11);
            NativeAdWrapper2.context = context;
            NativeAdWrapper2.nativeAd = ad;
            NativeAdWrapper2.videoOption = videoOption;
            NativeAdWrapper2.asyncMode = loadRequest.postToMainThread;
            SparseArray result = new SparseArray();
            // App details are present only for some ads. When absent, their keys are simply not
            // put.
            NativeUnifiedADAppMiitInfo miit = ad.getAppMiitInfo();
            if (miit != null) {
                result.put(8056, miit.getAppName());
                result.put(8057, miit.getAuthorName());
                result.put(8078, Long.valueOf(miit.getPackageSizeBytes()));
                result.put(8079, miit.getPermissionsUrl());
                result.put(8080, miit.getPrivacyAgreement());
                result.put(8081, miit.getVersionName());
                // getDescriptionUrl has its own try, so a Throwable there loses only key 8551 and
                // keeps the app fields already stored.
                try {
                    result.put(8551, miit.getDescriptionUrl());
                } catch (Throwable th) {
                }
            }
            result.put(8045, ad.getTitle());
            result.put(8046, ad.getDesc());
            result.put(8061, ad.getCTAText());
            result.put(8048, ad.getIconUrl());
            result.put(8050, ad.getImgUrl());
            result.put(8052, Integer.valueOf(ad.getPictureWidth()));
            result.put(8051, Integer.valueOf(ad.getPictureHeight()));
            result.put(8053, ad.getImgList());
            result.put(8082, Double.valueOf((double) ad.getAppScore()));
            result.put(8049, ad.getTitle());
            // The extra-info map and the parameter map share one try. A Throwable from any getter
            // drops 8564, but 8075 stays if it was already put.
            try {
                result.put(8075, ad.getExtraInfo());
                HashMap m = new HashMap();
                adsdk.util.AdUtils.putParam(m, 1001, ad.getAdPatternType());
                adsdk.util.AdUtils.putParam(m, 1002, ad.isAppAd());
                adsdk.util.AdUtils.putParam(m, 1003, ad.isWeChatCanvasAd());
                adsdk.util.AdUtils.putParam(m, 1004, ad.getAppStatus());
                adsdk.util.AdUtils.putParam(m, 1005, ad.getProgress());
                adsdk.util.AdUtils.putParam(m, 1006, ad.getDownloadCount());
                adsdk.util.AdUtils.putParam(m, 1007, ad.getAppScore());
                adsdk.util.AdUtils.putParam(m, 1008, ad.getAppPrice());
                adsdk.util.AdUtils.putParam(m, 1009, ad.getVideoDuration());
                adsdk.util.AdUtils.putParam(m, 1010, ad.getPictureWidth());
                adsdk.util.AdUtils.putParam(m, 1011, ad.getPictureHeight());
                adsdk.util.AdUtils.putParam(m, 1012, ad.getECPMLevel());
                adsdk.util.AdUtils.putParam(m, 1013, ad.getButtonText());
                result.put(8564, m);
            } catch (Throwable th2) {
            }
            result.put(8055, ad.isAppAd());
            // The wrapper's inherited isValid() wins over isVisible(), so at most one of 8016 and
            // 8058 is set. A negative eCPM is clamped, for example -1 becomes 0.0.
            if (NativeAdWrapper2.isValid()) {
                result.put(8016, Math.max(ad.getECPM(), 0.0d));
            } else if (NativeAdWrapper2.isVisible()) {
                result.put(8058, ad.getECPMLevel());
            }
            // Pattern types 2, 3, and 1 or 4 map to 5, 4 and 3. Any other type leaves 8060 unset,
            // unlike NativeExpressAdLoader, which falls back to 3.
            switch (ad.getAdPatternType()) {
                case 2:
                    result.put(8060, 5);
                    break;
                case 3:
                    result.put(8060, 4);
                    break;
                case 1:
                case 4:
                    result.put(8060, 3);
                    break;
            }
            // 4 for app ads, 3 otherwise.
            result.put(8059, Integer.valueOf(ad.isAppAd() ? 4 : 3));
            // False here, while NativeExpressAdLoader puts true under the same key.
            result.put(8033, false);
            NativeAdWrapper2.dispatchEvent(result);
            functions.add(iface);
        }
        // Called once after the loop, with the Functions in the SDK's list order.
        loadRequest.adSource.onItemsLoaded(functions);
    }

    @Override
    public final void onNoAD(AdError adError) {
        // A null AdError still produces an error report, reusing code 80001 with a fixed message.
        if (adError != null) {
            loadRequest.adSource.onError(adError.getErrorCode(), adError.getErrorMsg());
        } else {
            loadRequest.adSource.onError(80001, "error is null");
        }
    }
}
