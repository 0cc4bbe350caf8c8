/*
 * Adapts a GDT unified native ad to a bridge that calls in by integer function id. applyFunction
 * maps each id to one of three kinds of work: reading state (app status, validity, request id,
 * duration, video completion), driving the ad (pause, resume, download control, feedback, win and
 * loss notices), or binding it into a view tree through bindAd. When async is set, reads go
 * through AsyncUtils.submit with a 500 ms wait, and view or playback work is posted to the main
 * thread as task objects that hold this wrapper. Otherwise the same work runs inline. The fields
 * nativeAd, context, mediaView, videoOption, layoutParams and mediaListener are shared by both
 * paths, and most operations do nothing while nativeAd or context is null.
 */
package ads.gdt;

import adsdk.util.AdUtils;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bumptech.glide.OooO0OO_2;
import com.dorvero.ph.R;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import app.result.Bounds;

import ads.bridge.VelmeTro;

import adapter.gdt.GdtAdLoader;

import app.ad.callback.MediaTaskRunner;
import app.ad.callback.AdCallbackDispatcher;

public final class NativeAdWrapper extends VelmeTro {
    /**
     * Created lazily by obtainMediaView and reused afterwards; bindAd attaches it to the ad only
     * when it already exists.
     */
    public MediaView mediaView;
    /**
     * Selects the AsyncUtils path in applyFunction instead of calling the ad on the caller's
     * thread.
     */
    public boolean async;
    public NativeUnifiedADData nativeAd;
    public VideoOption videoOption;
    public Context context;
    public FrameLayout.LayoutParams layoutParams;
    /**
     * Passed to bindMediaView as the video listener and may be null.
     */
    public AdCallbackDispatcher mediaListener;
    /**
     * Written by function 8109 and read by function 8120; volatile so a write on one thread is
     * visible to a read on another.
     */
    public volatile boolean videoCompleted;

    public NativeAdWrapper(GdtAdLoader adapterParams, Function callback) {
        super(adapterParams, callback);
    }

    /**
     * Wraps the container's content in a NativeAdContainer, attaches the CTA views and the media
     * view, then lets the SDK bind the click and creative views. Returns early when nativeAd is
     * null.
     */
    public final void bindAd(Activity activity, ViewGroup container, List clickViews, List creativeViews, List otherViews, Bounds options) {
        Context context;
        // otherViews are appended to creativeViews, which is created if it is null, so the SDK
        // treats them as creative views; a caller-supplied creativeViews list is changed in place.
        if (otherViews != null) {
            if (creativeViews == null)
                creativeViews = new ArrayList();
            creativeViews.addAll(otherViews);
        }
        // When isReady() holds, the ad's own eCPM is passed back as its bid eCPM.
        if (isReady() && nativeAd != null)
            nativeAd.setBidECPM(nativeAd.getECPM());
        if (nativeAd == null)
            return;
        // Without an activity the container's context is used, so container must be non-null.
        context = activity == null ? container.getContext() : activity;
        NativeAdContainer nativeAdContainerView = null;
        // A NativeAdContainer at child 0 means an earlier bind already wrapped this container, so
        // it is reused after every child not tagged as a developer view is stripped.
        if (container.getChildCount() != 0 && container.getChildAt(0) instanceof NativeAdContainer) {
            nativeAdContainerView = (NativeAdContainer) container.getChildAt(0);
            // Keep only the developer's own views; the index advances only when nothing was removed
            for (int i = 0; i < nativeAdContainerView.getChildCount(); ) {
                final View currentView = nativeAdContainerView.getChildAt(i);
                if (currentView != null) {
                    Object tag = currentView.getTag(R.id.tt_mediation_gdt_developer_view_tag_key);
                    if (tag == null || !(tag instanceof String) || !((String) tag).equals("tt_gdt_developer_view")) {
                        nativeAdContainerView.removeView(currentView);
                        continue;
                    }
                }
                i++;
            }
        } else {
            // First bind: each existing child is tagged as a developer view and moved, with its
            // layout params, into a new NativeAdContainer that then fills the container. A later
            // bind relies on those tags to keep these views.
            NativeAdContainer nativeAdContainer = new NativeAdContainer(context);
            nativeAdContainer.setTag(R.id.tt_mediation_gdt_developer_view_root_tag_key, "tt_gdt_developer_view_root");
            // Always takes child 0, because each removal shifts the rest down; the loop ends when
            // the container is empty.
            for (; container.getChildCount() > 0; ) {
                final View currentView = container.getChildAt(0);
                currentView.setTag(R.id.tt_mediation_gdt_developer_view_tag_key, "tt_gdt_developer_view");
                container.removeViewInLayout(currentView);
                nativeAdContainer.addView(currentView, currentView.getLayoutParams());
            }
            container.removeAllViews();
            container.addView(nativeAdContainer, -1, -1);
            nativeAdContainerView = nativeAdContainer;
        }
        if (options != null) {
            // With options, the view ids come from Bounds: width names the video frame and flags
            // names the CTA view.
            FrameLayout gdtMaterialVideoContainer = container.findViewById(options.width);
            // The media view goes into the frame only when getCode() is 5, and anything already in
            // the frame is cleared first.
            if (gdtMaterialVideoContainer != null && getCode() == 5) {
                MediaView mediaView = obtainMediaView();
                gdtMaterialVideoContainer.removeAllViews();
                gdtMaterialVideoContainer.addView(mediaView, -1, -1);
            }
            // CTA binding needs non-empty CTA text; here the single view found by id is bound.
            if (!TextUtils.isEmpty(nativeAd.getCTAText())) {
                View descriptionEtView = container.findViewById(options.flags);
                ArrayList<View> list = new ArrayList<>();
                list.add(descriptionEtView);
                nativeAd.bindCTAViews(list);
            }
        } else if (creativeViews != null) {
            // Without options, the merged creativeViews list doubles as the CTA view list.
            if (!TextUtils.isEmpty(nativeAd.getCTAText()))
                nativeAd.bindCTAViews(creativeViews);
        }
        // Must follow the container setup, so that the SDK receives the NativeAdContainer that now
        // holds the developer views.
        nativeAd.bindAdToView(context, nativeAdContainerView, layoutParams, clickViews, creativeViews);
        // mediaView is set only if obtainMediaView ran before, for example in the frame branch
        // above or through function 6164. A default VideoOption is built when none was set.
        if (mediaView != null) {
            nativeAd.bindMediaView(mediaView, videoOption == null ? new VideoOption.Builder().build() : videoOption, mediaListener);
        }
        nativeAd.setNativeAdEventListener(new com.bytedance.sdk.openadsdk.mediation.OooOOO0_2(this, 11));
    }

    /**
     * Translates the SDK's app status values to the bridge's codes, for example 4 becomes 2 and 32
     * becomes 3. An unlisted value or a null nativeAd yields 1.
     */
    public final int mapAppStatus() {
        int result = 1;
        if (nativeAd != null) {
            switch (nativeAd.getAppStatus()) {
                case 1:
                    result = 6;
                    break;
                case 2:
                    result = 8;
                    break;
                case 4:
                    result = 2;
                    break;
                case 8:
                    result = 5;
                    break;
                case 16:
                    result = 4;
                    break;
                case 32:
                    result = 3;
                    break;
                case 64:
                    result = 7;
                    break;
                case 0:
                    result = 0;
                    break;
            }
        }
        return result;
    }

    /**
     * Returns this wrapper's single full-size MediaView, creating it on first use. It is detached
     * from any current parent so the caller can add it elsewhere, since Android rejects adding a
     * view that already has a parent. Returns null while context is null.
     */
    public final MediaView obtainMediaView() {
        if (context != null) {
            if (mediaView == null) {
                mediaView = new MediaView(context);
                mediaView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            if (mediaView != null && mediaView.getParent() != null)
                ((ViewGroup) mediaView.getParent()).removeView(mediaView);
            return mediaView;
        }
        return null;
    }

    /**
     * Reads request_id from the ad's extra info as a string. Any failure, including a null
     * extra-info map, yields null.
     */
    public final String getRequestId() {
        try {
            if (nativeAd != null) {
                Object obj = nativeAd.getExtraInfo().get("request_id");
                if (obj != null)
                    return obj.toString();
            }
        } catch (Throwable ignore) {
        }
        return null;
    }

    // Dispatches bridge calls by function id; ids without a direct result return the default for destClass
    @Override
    public final Object applyFunction(int param, SparseArray args, Class destClass) {
        switch (param) {
            case 8193: {
                // The async path waits at most 500 ms; a timeout, an exception or a null result
                // leaves 1, the same code mapAppStatus gives for an unlisted status.
                if (async) {
                    Future future = AsyncUtils.submit(new IntegerTask(this, 1));
                    int result = 1;
                    try {
                        Integer status = (Integer) future.get(500, TimeUnit.MILLISECONDS);
                        if (status != null)
                            result = status;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return result;
                }
                return mapAppStatus();
            }
            // Validity is coded 2 for a valid ad and 4 otherwise. The async path falls back to 4
            // on timeout or error before the code is handed to isReadyStatusForProto2.
            case 8121: {
                Integer status;
                if (async) {
                    Future future = AsyncUtils.submit(new IntegerTask(this, 2));
                    try {
                        status = (Integer) future.get(500, TimeUnit.MILLISECONDS);
                        if (status == null)
                            status = 4;
                    } catch (Exception e) {
                        e.printStackTrace();
                        status = 4;
                    }
                } else {
                    status = (nativeAd != null && nativeAd.isValid()) ? 2 : 4;
                }
                return isReadyStatusForProto2(status, args, destClass);
            }
            case 8159: {
                // Each argument is read from args by key and converted to its type, defaulting to
                // null. Only the synchronous path turns config into Bounds; the async path passes
                // the raw config to MediaTaskRunner.
                Activity activity = (Activity) OooO0OO_2.Oooo0o0(args.get(20033), Activity.class, null);
                ViewGroup container = (ViewGroup) OooO0OO_2.Oooo0o0(args.get(8067), ViewGroup.class, null);
                List clickViews = (List) OooO0OO_2.Oooo0o0(args.get(8068), List.class, null);
                List creativeViews = (List) OooO0OO_2.Oooo0o0(args.get(8069), List.class, null);
                List otherViews = (List) OooO0OO_2.Oooo0o0(args.get(8070), List.class, null);
                Object config = OooO0OO_2.Oooo0o0(args.get(8071), Object.class, null);
                if (async) {
                    AsyncUtils.postToMain(new MediaTaskRunner(this, activity, container, clickViews, creativeViews, otherViews, config, 2));
                } else {
                    this.bindAd(activity, container, clickViews, creativeViews, otherViews,
                            AdUtils.readAdConfig(OooO0OO_2.OooOOOo(config)));
                }
                break;
            }
            case 8194:
                if (async) {
                    AsyncUtils.postToMain(new NativeUnifiedAdAction(this, 6));
                } else {
                    if (this.nativeAd != null) {
                        nativeAd.negativeFeedback();
                    }
                }
                break;
            case 8268:
                // Duration is returned boxed as a double; without an ad, the default result is
                // returned.
                if (nativeAd != null)
                    return (double) nativeAd.getVideoDuration();
                break;
            case 6164:
                // Hands out the shared MediaView, already detached from any parent.
                return context == null ? null : obtainMediaView();
            case 8120:
                return videoCompleted;
            case 8109:
                // The flag is set before the main-looper post, so a later 8120 sees true. This
                // case posts even when async is false.
                videoCompleted = true;
                new Handler(Looper.getMainLooper()).post(new NativeUnifiedAdAction(this, 2));
                break;
            case 8147: {
                // Null comes back on timeout, on error, or when the ad carries no request id.
                String requestId = null;
                if (async) {
                    Future future = AsyncUtils.submit(new IntegerTask(this, 0));
                    try {
                        requestId = (String) future.get(500, TimeUnit.MILLISECONDS);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                } else {
                    requestId = getRequestId();
                }
                return requestId;
            }
            case 8149:
                if (async) {
                    AsyncUtils.postToMain(new NativeUnifiedAdAction(this, 1));
                } else {
                    if (this.nativeAd != null) {
                        nativeAd.pauseVideo();
                    }
                }
                break;
            case 8144: {
                Map map = (Map) OooO0OO_2.Oooo0o0(args.get(8006), Map.class, null);
                if (map != null && nativeAd != null) {
                    try {
                        // A loss notice is sent only when the reason maps to something other than
                        // -1; exceptions from mapping or sending are swallowed.
                        int gdtLoseReason = AdUtils.mapLossReason(map.get("bidding_lose_reason"));
                        if (gdtLoseReason != -1) {
                            if (async) {
                                AsyncUtils.execute(new LossNotifyTask(this, gdtLoseReason, 2));
                            } else {
                                nativeAd.sendLossNotification(0, gdtLoseReason, null);
                            }
                        }
                    } catch (Exception e) {
                    }
                }
                break;
            }
            case 8148:
                if (async) {
                    AsyncUtils.postToMain(new NativeUnifiedAdAction(this, 0));
                } else {
                    if (nativeAd != null) {
                        nativeAd.resume();
                    }
                }
                break;
            case 8191:
                if (async) {
                    AsyncUtils.postToMain(new NativeUnifiedAdAction(this, 3));
                } else {
                    if (nativeAd != null) {
                        nativeAd.pauseAppDownload();
                    }
                }
                break;
            case 8192:
                if (async) {
                    AsyncUtils.postToMain(new NativeUnifiedAdAction(this, 4));
                } else {
                    if (nativeAd != null) {
                        nativeAd.resumeAppDownload();
                    }
                }
                break;
            // Accepted, with no effect beyond the default result.
            case 8269:
                break;
            case 8267:
                // Returns the bundled logo bitmap, or the default result when there is no context.
                if (context != null)
                    return BitmapFactory.decodeResource(context.getResources(), R.drawable.tt_gdt_logo);
                break;
            case 8142:
                if (nativeAd != null) {
                    try {
                        if (async) {
                            AsyncUtils.execute(new NativeUnifiedAdAction(this, 5));
                        } else {
                            // getPrice() is truncated to int, so 12.9 is sent as 12.
                            nativeAd.sendWinNotification((int) getPrice());
                        }
                    } catch (Exception e) {
                    }
                }
                break;
        }
        // Ids that break out of the switch, and ids not listed, end here with the default value
        // for destClass.
        return OooO0OO_2.OooOOO(destClass);
    }
}
