/*
 * Adapts one Baidu feed response to the VelmeTroAdapter bridge. The constructor reads the
 * response's fields into a SparseArray under integer keys, sends it once through the inherited
 * callback, and then attaches a dislike handler. After that, the bridge drives the ad through
 * applyFunction with integer codes: readiness, binding to the caller's views, a rendered flag, the
 * request id, bidding results and click data. The activity reference, mute flag and ECPM settings
 * come from the owning BaiduFeedLoader.
 */
package app.ads.baidu;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.baidu.mobads.sdk.api.DislikeEvent;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;

import java.lang.ref.Reference;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ad.bridge.VelmeTroAdapter;
import app.http.headers.RiskReportClient;
import app.result.Bounds;
import app.ui.lambda.AppHelpers;
import app.util.ReadingUtilsKt;

public final class NativeAdWrapper extends VelmeTroAdapter {
    public final XAdNativeResponse response;
    /**
     * Owning loader; it supplies config and paramsFunction to the superclass, and later the
     * activity reference, mute flag and ECPM settings.
     */
    public final BaiduFeedLoader slot;
    /**
     * Stays false until code 8109 arrives; code 8120 reports it.
     */
    public boolean rendered;

    public NativeAdWrapper(BaiduFeedLoader slot, XAdNativeResponse response) {
        super(slot.config, slot.paramsFunction);
        this.slot = slot;
        this.rendered = false;
        this.response = response;
        SparseArray extras = new SparseArray();
        extras.put(8045, response.getTitle());
        extras.put(8046, response.getDesc());
        // The app size goes in cast to int here, while 8078 later holds the uncast value.
        extras.put(8047, (int) response.getAppSize());
        extras.put(8048, response.getIconUrl());
        extras.put(8049, response.getBrandName());
        extras.put(8050, response.getImageUrl());
        extras.put(8051, response.getMainPicHeight());
        extras.put(8052, response.getMainPicWidth());
        extras.put(8053, response.getMultiPicUrls());
        extras.put(8054, response.getAppPackage());
        extras.put(8055, response.getAdActionType() == 2);

        extras.put(8056, response.getBrandName());

        extras.put(8057, response.getPublisher());

        extras.put(8079, response.getAppPermissionLink());
        extras.put(8080, response.getAppPrivacyLink());

        // If any SDK call in this block throws, the rest of the block, including the 8564 map, is
        // skipped silently. The steps after the block still run, so the callback gets extras
        // without those keys.
        try {
            extras.put(8551, response.getAppFunctionLink());

            extras.put(8075, response.getExtras());

            // The entries 3001 to 3015 go through putIfValid, so null, empty or non-simple values
            // are left out instead of stored.
            HashMap cnv2 = new HashMap();

            AdHelper.putIfValid(cnv2, 3001, response.getAdActionType());
            NativeResponse.MaterialType tmp = response.getMaterialType();
            AdHelper.putIfValid(cnv2, 3002, tmp == null ? null : String.valueOf(tmp));
            AdHelper.putIfValid(cnv2, 3003, response.getAdMaterialType());
            AdHelper.putIfValid(cnv2, 3004, response.getStyleType());
            AdHelper.putIfValid(cnv2, 3005, response.getContainerWidth());
            AdHelper.putIfValid(cnv2, 3006, response.getContainerHeight());
            AdHelper.putIfValid(cnv2, 3007, response.getContainerSizeType());
            AdHelper.putIfValid(cnv2, 3008, response.getDuration());
            AdHelper.putIfValid(cnv2, 3009, response.isAutoPlay());
            AdHelper.putIfValid(cnv2, 3010, response.isNonWifiAutoPlay());
            AdHelper.putIfValid(cnv2, 3011, response.getRewardTime());

            AdHelper.putIfValid(cnv2, 3012, response.getRewardText());
            AdHelper.putIfValid(cnv2, 3013, response.getDownloadStatus());
            AdHelper.putIfValid(cnv2, 3014, response.getActButtonString());
            AdHelper.putIfValid(cnv2, 3015, response.getAdDataForKey("request_id"));
            extras.put(8564, cnv2);
        } catch (Throwable tr) {
        }
        extras.put(8078, response.getAppSize());
        List<DislikeEvent> dEvt = response.getDislikeList();
        if (dEvt != null && dEvt.size() > 0) {
            extras.put(8036, dEvt);
        }
        // When the slot's cacheFlag is set, the ECPM level is parsed to a double under 8016, or 0
        // if parsing fails. Otherwise, if the slot uses ECPM levels, the raw string goes under
        // 8058. With neither flag set, no ECPM entry is sent.
        if (slot.cacheFlag()) {
            double tmp = 0;
            try {
                tmp = Double.valueOf(response.getECPMLevel()).doubleValue();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            extras.put(8016, tmp);
        } else if (slot.usesEcpmLevel()) {
            extras.put(8058, response.getECPMLevel());
        }
        extras.put(8059, AdHelper.mapAdActionType(response.getAdActionType()));

        extras.put(8033, false);

        // Exactly three multi-picture URLs give 4. Otherwise, no video URL together with a
        // material type other than VIDEO or LIVE gives 3, and anything else gives 5; for example,
        // an empty video URL with VIDEO material still yields 5.
        int tmp;
        if (response.getMultiPicUrls() != null && response.getMultiPicUrls().size() == 3) {
            tmp = 4;
        } else if (TextUtils.isEmpty(response.getVideoUrl())
                && response.getMaterialType() != NativeResponse.MaterialType.VIDEO
                && response.getMaterialType() != NativeResponse.MaterialType.LIVE) {
            tmp = 3;
        } else {
            tmp = 5;
        }
        extras.put(8060, tmp);
        // Code 8140 goes in under the same two keys that onAdClick fills by hand with an event
        // code and void.class.
        AppHelpers.putIntAndClass(8140, extras, -99999987, -99999985, Void.class);
        // The callback receives the extras before the dislike listener is attached.
        callback.apply(extras);
        response.setAdDislikeListener(new NativeDislikeHandler(this));
    }

    @Override
    public final Object applyFunction(int code, SparseArray extras, Class returnType) {
        Object val = null;
        XAdNativeResponse ad;
        final BaiduFeedLoader ownerFinal = this.slot;

        // The activity comes from the slot's reference and may be null. An available response maps
        // to status 2, and a missing or unavailable one to 4.
        if (code == 8121) {
            Context refAct = null;
            Reference wrefAct = ownerFinal.activityRef;
            if (wrefAct != null) {
                refAct = (Context) wrefAct.get();
                val = refAct;
            }
            ad = this.response;
            return super.isReadyStatusForProto2((ad != null && ad.isAdAvailable(refAct)) ? 2 : 4, extras, returnType);
        }
        // Returns true only after a code 8109 call has set the flag.
        if (code == 8120) {
            return this.rendered;
        }
        ad = this.response;
        if (code == 8159) {
            final Activity actx = (Activity) ReadingUtilsKt.unwrapIfInstance(extras.get(20033), Activity.class, null);
            final ViewGroup ctl = (ViewGroup) ReadingUtilsKt.unwrapIfInstance(extras.get(8067), ViewGroup.class, null);

            List clickViews = (List) ReadingUtilsKt.unwrapIfInstance(extras.get(8068), List.class, null);
            List creativeViews = (List) ReadingUtilsKt.unwrapIfInstance(extras.get(8069), List.class, null);
            List ce = (List) ReadingUtilsKt.unwrapIfInstance(extras.get(8070), List.class, null);

            // The Bounds built from the callback under 8071 supplies view ids: its height for the
            // logo container and its width for the video container.
            final Bounds bo = AdHelper.createConfig(ReadingUtilsKt.asFunction(ReadingUtilsKt.unwrapIfInstance(extras.get(8071), Object.class, null)));
            if (ad != null) {
                ViewGroup ctr = ctl.findViewById(bo.height);
                // The logo container is cleared and filled with a centred horizontal row holding
                // two logo images at 15 by 15 dp and 25 by 13 dp, then resized to 38 by 13 dp; -1
                // in the layout params is MATCH_PARENT.
                if (ctr != null) {
                    ViewGroup.LayoutParams lp;
                    ctr.setVisibility(View.VISIBLE);
                    LinearLayout lyt = new LinearLayout(actx);
                    lyt.setGravity(17);
                    lyt.setOrientation(LinearLayout.HORIZONTAL);
                    lyt.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                    ImageView iview1 = new ImageView(actx);
                    iview1.setLayoutParams(new LinearLayout.LayoutParams(AdHelper.dpToPx(actx, 15.0F), AdHelper.dpToPx(actx, 15.0F)));
                    lyt.addView(iview1);
                    ImageView iview2 = new ImageView(actx);
                    iview2.setLayoutParams(new LinearLayout.LayoutParams(AdHelper.dpToPx(actx, 25.0F), AdHelper.dpToPx(actx, 13.0F)));
                    lyt.addView(iview2);
                    new ArticleListComponents(iview1, 0).execute(new String[]{ad.getBaiduLogoUrl()});
                    new ArticleListComponents(iview2, 0).execute(new String[]{ad.getAdLogoUrl()});
                    ctr.removeAllViews();
                    lp = ctr.getLayoutParams();
                    lp.width = AdHelper.dpToPx(actx, 38.0F);
                    lp.height = AdHelper.dpToPx(actx, 13.0F);
                    ctr.setLayoutParams(lp);
                    ctr.addView(lyt, -1, -1);
                }
                ViewGroup video = (ViewGroup) ctl.findViewById(bo.width);
                // A video view is made only for style type 37 or for VIDEO or LIVE material, and
                // only when the container exists. It replaces the container's children and takes
                // the slot's mute setting.
                if (video != null && (ad.getStyleType() == 37
                        || ad.getMaterialType() == NativeResponse.MaterialType.VIDEO
                        || ad.getMaterialType() == NativeResponse.MaterialType.LIVE)) {
                    XNativeView nativeVideoView = new XNativeView(actx);
                    nativeVideoView.setNativeItem(ad);
                    nativeVideoView.setVideoMute(ownerFinal.videoMute);
                    nativeVideoView.setNativeVideoListener(new RiskReportClient());
                    video.removeAllViews();
                    video.addView(nativeVideoView, -1, -1);
                    nativeVideoView.setNativeViewClickListener(new NativeViewClickCallback());
                    nativeVideoView.render();
                }
                // Registration runs even when neither container was found, and it routes exposure
                // and click events to NativeInteractionCallback.
                ad.registerViewForInteraction(ctl, clickViews, creativeViews, new NativeInteractionCallback(this));
            }

        } else if (code == 8109) {
            this.rendered = true;
        } else if (code == 8147) { // request id
            if (ad != null) {
                try {
                    // Returns null if the ad is missing, the lookup throws, or the value is not a
                    // String, because the failed cast is caught as well.
                    val = (String) ad.getAdDataForKey("request_id");
                    return val;
                } catch (Throwable tr) {
                }
            }
            return null;
        } else if (code == 8142) { // biddingSuccess
            // Runs only when the response has biddingSuccess. The SDK takes a LinkedHashMap, so
            // the map from 8006 is copied into one, and a missing map skips the call.
            if (AdHelper.hasBiddingSuccess(ad)) {
                Map win = (Map) ReadingUtilsKt.unwrapIfInstance(extras.get(8006), Map.class, null);
                if (win != null) {
                    LinkedHashMap winmp = new LinkedHashMap();
                    winmp.putAll(win);
                    if (ad != null) {
                        ad.biddingSuccess(winmp, new com.bytedance.sdk.openadsdk.mediation.OooOOO0_2(this, 29));
                    }
                }
            }
        } else if (code == 8144) { // biddingFail
            // Same checks and copy as 8142, reported through biddingFail.
            if (AdHelper.hasBiddingFail(ad)) {
                Map win = (Map) ReadingUtilsKt.unwrapIfInstance(extras.get(8006), Map.class, null);
                if (win != null) {
                    LinkedHashMap winmp = new LinkedHashMap();
                    winmp.putAll(win);
                    if (ad != null) {
                        ad.biddingFail(winmp, new RiskReportClient());
                    }
                }
            }
        } else if (code == 8239) {
            if (ad != null) {
                try {
                    // Returns the act_url and pk values in a new map; if the lookup throws, the
                    // error is printed and the default value is returned instead.
                    Object url = ad.getAdDataForKey("act_url");
                    Object pk = ad.getAdDataForKey("pk");
                    HashMap cnv2 = new HashMap();
                    cnv2.put("act_url", url);
                    cnv2.put("pk", pk);
                    return cnv2;
                } catch (Throwable err) {
                    err.printStackTrace();
                }
            }
        }
        return ReadingUtilsKt.defaultValueFor(returnType);
    }
}
