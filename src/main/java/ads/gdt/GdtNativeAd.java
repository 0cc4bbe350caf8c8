/*
 * Wraps one loaded native unified ad for the mediation layer. The constructor copies the ad's
 * fields into a SparseArray keyed by integer ids and hands it to the supplied function.
 * applyFunction then answers integer-coded requests for readiness, exposure, view binding, bid win
 * and loss notices, and the request id. When the loader's isAsync flag is set, SDK work goes to
 * helper tasks through AsyncUtils and blocking queries wait at most 500 ms; otherwise calls run on
 * the caller's thread. exposed is volatile, so a write made in one request is visible to a later
 * status query on another thread.
 */
package ads.gdt;

import adsdk.util.AdUtils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.OooO0OO_2;
import com.bytedance.sdk.openadsdk.mediation.OooOOO0_2;
import com.dorvero.ph.R;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeUnifiedADAppMiitInfo;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.pi.LADI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import ads.bridge.VelmeTro;
import app.ad.callback.AdCallbackDispatcher;
import app.ad.callback.MediaTaskRunner;
import app.result.AdInfo;
import app.result.Bounds;

import logging.Logger2;

public final class GdtNativeAd extends VelmeTro {
    public final GdtBannerLoader loader;
    public final NativeUnifiedADData nativeAd;
    public volatile boolean exposed = false;
    /**
     * Created once and passed to bindMediaView on every video bind of this ad.
     */
    public final OooOOO0_2 mediaListener = new OooOOO0_2(this, 14);

    /**
     * The map is filled in a fixed order and passed to function exactly once, at the end. Keys
     * inside null checks or try blocks may be absent.
     */
    public GdtNativeAd(GdtBannerLoader gdtAppOpenLoader, NativeUnifiedADData adData, AdInfo adInfo, Function function) {
        super(adInfo, function);
        this.loader = gdtAppOpenLoader;
        this.nativeAd = adData;
        SparseArray dataMap = new SparseArray();
        NativeUnifiedADAppMiitInfo appMiitInfo = adData.getAppMiitInfo();
        // App info keys are added only when the ad carries app info.
        if (appMiitInfo != null) {
            dataMap.put(8056, appMiitInfo.getAppName());
            dataMap.put(8057, appMiitInfo.getAuthorName());
            dataMap.put(8078, appMiitInfo.getPackageSizeBytes());
            // The package size is stored twice: once as returned, and once narrowed to int under a
            // second key.
            dataMap.put(8047, (int) appMiitInfo.getPackageSizeBytes());
            dataMap.put(8079, appMiitInfo.getPermissionsUrl());
            dataMap.put(8080, appMiitInfo.getPrivacyAgreement());
            dataMap.put(8081, appMiitInfo.getVersionName());
            // Wrapped on its own so a failure on the description URL keeps the app info already
            // added.
            try {
                dataMap.put(8551, appMiitInfo.getDescriptionUrl());
            } catch (Throwable ignored) {
            }
        }
        dataMap.put(8045, adData.getTitle());
        dataMap.put(8046, adData.getDesc());
        dataMap.put(8061, adData.getCTAText());
        dataMap.put(8048, (Object) adData.getIconUrl());
        dataMap.put(8050, (Object) adData.getImgUrl());
        dataMap.put(8052, adData.getPictureWidth());
        dataMap.put(8051, adData.getPictureHeight());
        dataMap.put(8053, adData.getImgList());
        dataMap.put(8082, (double) adData.getAppScore());
        dataMap.put(8049, (Object) adData.getTitle());
        // If a getter throws, 8564 is skipped. 8075 is put first, so it stays when a later getter
        // fails. Construction continues with the remaining keys either way.
        try {
            dataMap.put(8075, adData.getExtraInfo());
            HashMap map = new HashMap();
            AdUtils.putParam(map, 1001, adData.getAdPatternType());
            AdUtils.putParam(map, 1002, adData.isAppAd());
            AdUtils.putParam(map, 1003, adData.isWeChatCanvasAd());
            AdUtils.putParam(map, 1004, adData.getAppStatus());
            AdUtils.putParam(map, 1005, adData.getProgress());
            AdUtils.putParam(map, 1006, adData.getDownloadCount());
            AdUtils.putParam(map, 1007, adData.getAppScore());
            AdUtils.putParam(map, 1008, adData.getAppPrice());
            AdUtils.putParam(map, 1009, adData.getVideoDuration());
            AdUtils.putParam(map, 1010, adData.getPictureWidth());
            AdUtils.putParam(map, 1011, adData.getPictureHeight());
            AdUtils.putParam(map, 1012, adData.getECPMLevel());
            AdUtils.putParam(map, 1013, adData.getButtonText());
            dataMap.put(8564, (Object) map);
        } catch (Throwable ignored) {
        }
        dataMap.put(8055, adData.isAppAd());
        // At most one price key is set. When isValid, the ECPM is clamped at zero, so -1 becomes
        // 0.0. Otherwise, when isVisible, the ECPM level is stored. Otherwise neither key is set.
        if (gdtAppOpenLoader.adParams.isValid()) {
            dataMap.put(8016, Math.max(adData.getECPM(), 0.0d));
        } else if (gdtAppOpenLoader.adParams.isVisible()) {
            dataMap.put(8058, adData.getECPMLevel());
        }
        // Pattern type 2 maps to 5, types 1 and 4 map to 3, and type 3 maps to 4. Any other type
        // leaves 8060 unset.
        if (adData.getAdPatternType() == 2) {
            dataMap.put(8060, 5);
        } else if (adData.getAdPatternType() != 4 && adData.getAdPatternType() != 1) {
            if (adData.getAdPatternType() == 3) {
                dataMap.put(8060, 4);
            }
        } else {
            dataMap.put(8060, 3);
        }
        dataMap.put(8059, adData.isAppAd() ? 4 : 3);
        dataMap.put(8033, Boolean.FALSE);
        dataMap.put(-99999987, 8140);
        dataMap.put(-99999985, (Object) Void.class);
        function.apply(dataMap);
    }

    /**
     * Binds the ad to the developer's layout and does nothing when nativeAd is null. It makes sure
     * viewGroup's first child is a NativeAdContainer holding the developer views. It then binds
     * the click views, a video MediaView when applicable and the CTA views, and finally sets the
     * event listener. list3 is appended to list2, creating list2 if null, so both go to the SDK as
     * one list; a non-null list2 from the caller is modified in place.
     */
    public final void bindNativeView(Activity activity, ViewGroup viewGroup, List<View> list, List<View> list2, List<View> list3, Bounds keys) {
        NativeUnifiedADData ad = this.nativeAd;
        if (ad != null) {
            if (list3 != null) {
                if (list2 == null) {
                    list2 = new ArrayList<>();
                }
                list2.addAll(list3);
            }
            NativeAdContainer adContainer;
            // A new container is built unless a container from an earlier bind is already the
            // first child.
            if (viewGroup.getChildCount() == 0 || !(viewGroup.getChildAt(0) instanceof NativeAdContainer)) {
                // Move the developer's views into a new ad container
                NativeAdContainer nativeAdContainer = new NativeAdContainer(activity);
                nativeAdContainer.setTag(R.id.tt_mediation_gdt_developer_view_root_tag_key, "tt_gdt_developer_view_root");
                // Always takes child 0, because each removal shifts the rest down. Each moved view
                // is tagged so a later rebind can tell developer views apart from views the SDK
                // added.
                while (viewGroup.getChildCount() > 0) {
                    View childAt = viewGroup.getChildAt(0);
                    childAt.setTag(R.id.tt_mediation_gdt_developer_view_tag_key, "tt_gdt_developer_view");
                    int indexOfChild = viewGroup.indexOfChild(childAt);
                    viewGroup.removeViewInLayout(childAt);
                    nativeAdContainer.addView(childAt, nativeAdContainer.getChildCount(), childAt.getLayoutParams());
                }
                viewGroup.removeAllViews();
                // The container fills the parent, with MATCH_PARENT in both directions.
                viewGroup.addView(nativeAdContainer, -1, -1);
                adContainer = nativeAdContainer;
            } else {
                // Reuse the existing container and drop views not tagged as developer views
                NativeAdContainer existingContainer = (NativeAdContainer) viewGroup.getChildAt(0);
                int childIndex = 0;
                // The index advances only when a child is kept, because after a removal the next
                // child slides into the same index. With children [dev, sdk, dev], the sdk view is
                // removed at index 1, and index 1 is checked again and now holds the second dev
                // view.
                while (childIndex < existingContainer.getChildCount()) {
                    View child = existingContainer.getChildAt(childIndex);
                    // A null child is kept and stepped over.
                    if (child != null) {
                        Object tag = child.getTag(R.id.tt_mediation_gdt_developer_view_tag_key);
                        if (tag == null || !(tag instanceof String) || !((String) tag).equals("tt_gdt_developer_view")) {
                            existingContainer.removeView(child);
                            continue;
                        }
                    }
                    childIndex++;
                }
                adContainer = existingContainer;
            }
            // The Bounds fields width and flags are used as view ids: width for the media
            // container here, and flags for the CTA view below.
            ViewGroup mediaContainer = viewGroup.findViewById(keys.width);
            // The ad is bound to the container before media and CTA binding. The loader's
            // layoutParams may be null when the slot had none.
            ad.bindAdToView(activity, adContainer, this.loader.layoutParams, list, list2);
            // A MediaView is built only for pattern type 2 and only when the layout contains the
            // media container. It replaces whatever that container held.
            if (mediaContainer != null && ad.getAdPatternType() == 2) {
                MediaView mediaView = new MediaView(activity);
                mediaContainer.removeAllViews();
                mediaContainer.addView(mediaView, -1, -1);
                VideoOption build = new VideoOption.Builder().build();
                GdtBannerLoader gdtBannerLoader = this.loader;
                // The slot's VideoOption is used when present; otherwise the defaults built above
                // apply.
                if (gdtBannerLoader.adSlot != null && (gdtBannerLoader.adSlot.getVideoOption() instanceof VideoOption)) {
                    build = (VideoOption) this.loader.adSlot.getVideoOption();
                }
                ad.bindMediaView(mediaView, build, this.mediaListener);
            }
            // CTA views are bound only when the ad has CTA text.
            if (!TextUtils.isEmpty(ad.getCTAText())) {
                View ctaView = viewGroup.findViewById(keys.flags);
                ArrayList<View> ctaViews = new ArrayList<>();
                ctaViews.add(ctaView);
                ad.bindCTAViews(ctaViews);
            }
            // A new dispatcher is set on every bind, replacing any earlier one.
            ad.setNativeAdEventListener(new AdCallbackDispatcher(this, 14));
        }
    }

    /**
     * Reads "request_id" from the ad's extra info and returns its string form. It returns null
     * when the ad is null, when the key is absent, or when anything throws, such as a null
     * extra-info map.
     */
    public final String getRequestId() {
        String requestId;
        try {
            LADI ladi = this.nativeAd;
            Object extra = null;
            if (ladi != null) {
                extra = ladi.getExtraInfo().get("request_id");
            }
            if (extra != null) {
                requestId = extra.toString();
            } else {
                requestId = null;
            }
            if (requestId != null) {
                return requestId;
            }
            return null;
        } catch (Throwable ignored) {
            return null;
        }
    }

    /**
     * Dispatches on functionId. Ids 8121, 8120 and 8147 return a value directly. Ids 8159, 8109,
     * 8142 and 8144 have side effects and then, like unknown ids, return the default value built
     * from returnType.
     */
    @Override
    public final Object applyFunction(int functionId, SparseArray params, Class returnType) {
        if (functionId == 8121) {
            Integer status;
            // The status is 2 when the ad is valid and 4 otherwise. In async mode a timeout,
            // failure or null result also gives 4, so an SDK slower than 500 ms reads as not
            // ready.
            if (this.loader.isAsync) {
                Future future = AsyncUtils.submit(new NativeAdCallable(this, 0));
                try {
                    status = (Integer) future.get(500L, TimeUnit.MILLISECONDS);
                    if (status == null) {
                        status = 4;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    status = 4;
                }
            } else {
                LADI ladi = this.nativeAd;
                if (ladi != null && ladi.isValid()) {
                    status = 2;
                } else {
                    status = 4;
                }
            }
            return isReadyStatusForProto2(status, params, returnType);
        }
        if (functionId == 8120) {
            return this.exposed;
        }
        if (functionId == 8159) {
            Activity activity = (Activity) OooO0OO_2.Oooo0o0(params.get(20033), Activity.class, null);
            ViewGroup group = (ViewGroup) OooO0OO_2.Oooo0o0(params.get(8067), ViewGroup.class, null);
            List list = (List) OooO0OO_2.Oooo0o0(params.get(8068), List.class, null);
            List list1 = (List) OooO0OO_2.Oooo0o0(params.get(8069), List.class, null);
            List list2 = (List) OooO0OO_2.Oooo0o0(params.get(8070), List.class, null);
            Object viewKeys = OooO0OO_2.Oooo0o0(params.get(8071), Object.class, null);
            // In async mode binding is posted to the main thread with the raw viewKeys. In sync
            // mode it runs on the caller's thread, which must then be allowed to touch views.
            if (this.loader.isAsync) {
                AsyncUtils.postToMain(new MediaTaskRunner(this, activity, group, list, list1, list2, viewKeys, 3));
            } else {
                bindNativeView(activity, group, list, list1, list2, AdUtils.readAdConfig(OooO0OO_2.OooOOOo(viewKeys)));
            }
        } else if (functionId == 8109) {
            // exposed is set before posting, so an 8120 query right after returns true even if the
            // posted task has not run yet.
            this.exposed = true;
            new Handler(Looper.getMainLooper()).post(new NativeAdRunnable(this, 0));
        } else if (functionId == 8142) {
            Logger2.log("GdtBanner-gdtNativeAd", "GdtBannerLoader Native bidWinNotify");
            // The win notice is sent only when params holds a Map under 8006, adParams isValid and
            // the ad exists. The price is truncated to int, and exceptions while sending are
            // swallowed.
            if ((Map) OooO0OO_2.Oooo0o0(params.get(8006), Map.class, null) != null) {
                GdtBannerLoader bannerLoader = this.loader;
                if (bannerLoader.adParams.isValid()) {
                    IBidding bidding = this.nativeAd;
                    if (bidding != null) {
                        try {
                            if (bannerLoader.isAsync) {
                                AsyncUtils.execute(new NativeAdRunnable(this, 1));
                            } else {
                                bidding.sendWinNotification((int) getPrice());
                            }
                        } catch (Exception ignored) {
                        }
                    }
                }
            }
        } else if (functionId == 8144) {
            Logger2.log("GdtBanner-gdtNativeAd", "GdtBannerLoader Native bidLoseNotify");
            Map map = (Map) OooO0OO_2.Oooo0o0(params.get(8006), Map.class, null);
            if (map != null) {
                GdtBannerLoader bannerLoader = this.loader;
                if (bannerLoader.adParams.isValid()) {
                    IBidding bidding = this.nativeAd;
                    if (bidding != null) {
                        try {
                            // A reason mapped to -1 sends nothing. Otherwise the loss is reported
                            // with the first and third arguments fixed at 0 and null.
                            int loseReason = AdUtils.mapLossReason(map.get("bidding_lose_reason"));
                            if (loseReason != -1) {
                                if (bannerLoader.isAsync) {
                                    AsyncUtils.execute(new LossNotifyTask(this, loseReason, 5));
                                } else {
                                    bidding.sendLossNotification(0, loseReason, null);
                                }
                            }
                        } catch (Exception ignored) {
                        }
                    }
                }
            }
        } else if (functionId == 8147) {
            String requestId = null;
            if (this.loader.isAsync) {
                // Waits up to 500 ms. On timeout or failure the stack trace is printed and null is
                // returned.
                Future future = AsyncUtils.submit(new NativeAdCallable(this, 1));
                try {
                    requestId = (String) future.get(500L, TimeUnit.MILLISECONDS);
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            } else {
                requestId = getRequestId();
            }
            return requestId;
        }
        return OooO0OO_2.OooOOO(returnType);
    }
}
