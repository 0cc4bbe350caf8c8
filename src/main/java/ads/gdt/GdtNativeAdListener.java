/*
 * Receives native ad load results from the SDK and turns them into responses for the owning
 * NativeAdLoader's request. For each non-null ad in a loaded list, it builds a NativeAdWrapper
 * from the owner's config, activity reference and loading flag. It then fills a SparseArray of ad
 * fields keyed by numeric codes and hands it to the wrapper's dispatchEvent. After the list is
 * walked, the collected callbacks go to request.onItemsLoaded in one call. A null or empty list,
 * and onNoAD, end in request.onError instead.
 */
package ads.gdt;

import adsdk.util.AdUtils;

import android.content.Context;
import android.util.SparseArray;
import android.widget.FrameLayout;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADAppMiitInfo;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.function.Function;

import app.ad.callback.AdCallbackDispatcher;

public final class GdtNativeAdListener implements NativeADUnifiedListener {
    /**
     * request, config, activityRef and loading are read from the owner on every callback, so their
     * current values are used, not ones captured at construction.
     */
    public final NativeAdLoader owner;

    public GdtNativeAdListener(NativeAdLoader owner) {
        this.owner = owner;
    }

    @Override
    public final void onADLoaded(List adDataList) {
        // Null or empty input skips the loop and reaches the onError call at the end.
        if (adDataList != null && adDataList.size() > 0) {
            ArrayList responses = new ArrayList();
            Iterator iterator = adDataList.iterator();
            // The outer loop runs once: the inner loop drains the iterator, then the responses are
            // reported and the method returns.
            while (true) {
                while (iterator.hasNext()) {
                    Object adData = iterator.next();
                    // Null entries are skipped; if every entry is null, onItemsLoaded still
                    // receives an empty list.
                    if (adData != null) {
                        Function callback = this.owner.request.getInnerFunction();
                        // Each ad starts from a fresh default VideoOption and null layout params;
                        // config values replace them only when they have the expected types, and
                        // values of any other type are ignored.
                        VideoOption defVideoOption = (new VideoOption.Builder()).build();
                        FrameLayout.LayoutParams params = null;
                        if (this.owner.config != null) {
                            Object paramsObj = this.owner.config.getLayoutParams();
                            params = paramsObj instanceof FrameLayout.LayoutParams ? (FrameLayout.LayoutParams) paramsObj : null;
                            if (this.owner.config.getVideoOption() instanceof VideoOption) {
                                defVideoOption = (VideoOption) this.owner.config.getVideoOption();
                            }
                        }

                        // Null when the owner has no activityRef or its get() returns null; the
                        // wrapper then carries a null context.
                        Context context = this.owner.activityRef != null ? (Context) this.owner.activityRef.get() : null;
                        NativeAdWrapper wrapper = new NativeAdWrapper(this.owner.request, callback);
                        // Each wrapper gets its own media dispatcher and starts with its video
                        // marked not completed.
                        wrapper.videoCompleted = false;
                        wrapper.mediaListener = new AdCallbackDispatcher(wrapper, 12);
                        wrapper.context = context;
                        wrapper.nativeAd = (NativeUnifiedADData) adData;
                        wrapper.layoutParams = params;
                        wrapper.videoOption = defVideoOption;
                        wrapper.async = this.owner.loading;
                        SparseArray responseData = new SparseArray();
                        // App info fields are added only when the SDK returns a
                        // NativeUnifiedADAppMiitInfo; otherwise these keys are absent.
                        NativeUnifiedADAppMiitInfo miitInfo = ((NativeUnifiedADData) adData).getAppMiitInfo();
                        if (miitInfo != null) {
                            responseData.put(8056, miitInfo.getAppName());
                            responseData.put(8057, miitInfo.getAuthorName());
                            responseData.put(8078, miitInfo.getPackageSizeBytes());
                            // 8078 keeps the byte count as returned; 8047 holds the same value
                            // narrowed to int.
                            responseData.put(8047, (int) miitInfo.getPackageSizeBytes());
                            responseData.put(8079, miitInfo.getPermissionsUrl());
                            responseData.put(8080, miitInfo.getPrivacyAgreement());
                            responseData.put(8081, miitInfo.getVersionName());

                            try {
                                // A failure here is swallowed on its own, so the app info fields
                                // stored above are kept.
                                responseData.put(8551, miitInfo.getDescriptionUrl());
                            } catch (Throwable e) {
                            }
                        }

                        responseData.put(8045, ((NativeUnifiedADData) adData).getTitle());
                        responseData.put(8046, ((NativeUnifiedADData) adData).getDesc());
                        responseData.put(8061, ((NativeUnifiedADData) adData).getCTAText());
                        responseData.put(8048, ((NativeUnifiedADData) adData).getIconUrl());
                        responseData.put(8050, ((NativeUnifiedADData) adData).getImgUrl());
                        responseData.put(8052, ((NativeUnifiedADData) adData).getPictureWidth());
                        responseData.put(8051, ((NativeUnifiedADData) adData).getPictureHeight());
                        responseData.put(8053, ((NativeUnifiedADData) adData).getImgList());
                        responseData.put(8082, (double) ((NativeUnifiedADData) adData).getAppScore());
                        // The title is stored under both 8045 and 8049.
                        responseData.put(8049, ((NativeUnifiedADData) adData).getTitle());

                        // If any getter in this block throws, 8075 may already be set while 8564
                        // is not, and the remaining fields below are still filled.
                        try {
                            responseData.put(8075, ((NativeUnifiedADData) adData).getExtraInfo());
                            HashMap feedApiData = new HashMap();
                            AdUtils.putParam(feedApiData, 1001, ((NativeUnifiedADData) adData).getAdPatternType());
                            AdUtils.putParam(feedApiData, 1002, ((NativeUnifiedADData) adData).isAppAd());
                            AdUtils.putParam(feedApiData, 1003, ((NativeUnifiedADData) adData).isWeChatCanvasAd());
                            AdUtils.putParam(feedApiData, 1004, ((NativeUnifiedADData) adData).getAppStatus());
                            AdUtils.putParam(feedApiData, 1005, ((NativeUnifiedADData) adData).getProgress());
                            AdUtils.putParam(feedApiData, 1006, ((NativeUnifiedADData) adData).getDownloadCount());
                            AdUtils.putParam(feedApiData, 1007, ((NativeUnifiedADData) adData).getAppScore());
                            AdUtils.putParam(feedApiData, 1008, ((NativeUnifiedADData) adData).getAppPrice());
                            AdUtils.putParam(feedApiData, 1009, ((NativeUnifiedADData) adData).getVideoDuration());
                            AdUtils.putParam(feedApiData, 1010, ((NativeUnifiedADData) adData).getPictureWidth());
                            AdUtils.putParam(feedApiData, 1011, ((NativeUnifiedADData) adData).getPictureHeight());
                            AdUtils.putParam(feedApiData, 1012, ((NativeUnifiedADData) adData).getECPMLevel());
                            AdUtils.putParam(feedApiData, 1013, ((NativeUnifiedADData) adData).getButtonText());
                            responseData.put(8564, feedApiData);
                        } catch (Throwable ignored) {
                        }

                        responseData.put(8055, ((NativeUnifiedADData) adData).isAppAd());
                        // When wrapper.isValid() is true, the ECPM is clamped at zero, so -1 is
                        // stored as 0; otherwise, when isVisible() is true, only the ECPM level is
                        // stored.
                        if (wrapper.isValid()) {
                            responseData.put(8016, Math.max(((NativeUnifiedADData) adData).getECPM(), 0d));
                        } else if (wrapper.isVisible()) {
                            responseData.put(8058, ((NativeUnifiedADData) adData).getECPMLevel());
                        }

                        // Pattern type 2 maps to 5, types 1 and 4 map to 3, and type 3 maps to 4;
                        // any other type leaves 8060 unset.
                        if (((NativeUnifiedADData) adData).getAdPatternType() == 2) {
                            responseData.put(8060, 5);
                        } else if (((NativeUnifiedADData) adData).getAdPatternType() == 4 || ((NativeUnifiedADData) adData).getAdPatternType() == 1) {
                            responseData.put(8060, 3);
                        } else if (((NativeUnifiedADData) adData).getAdPatternType() == 3) {
                            responseData.put(8060, 4);
                        }

                        // App ads are tagged 4 and all others 3.
                        responseData.put(8059, ((NativeUnifiedADData) adData).isAppAd() ? 4 : 3);
                        responseData.put(8033, Boolean.FALSE);
                        // Each ad's data reaches its wrapper before its callback is added to the
                        // response list.
                        wrapper.dispatchEvent(responseData);
                        responses.add(callback);
                    }
                }

                this.owner.request.onItemsLoaded(responses);
                return;
            }
        }

        // Reached only for null or empty input, and reports code 80001 with a fixed message.
        this.owner.request.onError(80001, "\u8bf7\u6c42\u6210\u529f\uff0c\u4f46\u65e0\u5e7f\u544a\u53ef\u7528");
    }

    @Override
    public final void onNoAD(AdError error) {
        // The SDK's own code and message pass through; a null AdError is reported as 80001 with a
        // fixed message.
        if (error != null) {
            this.owner.request.onError(error.getErrorCode(), error.getErrorMsg());
        } else {
            this.owner.request.onError(80001, "\u8bf7\u6c42\u5931\u8d25");
        }

    }
}
