/*
 * Wraps one unified native ad so a generic caller can drive it through numeric ids passed to
 * applyFunction: resume and pause, ready and validity queries, bidding win and loss notices, view
 * binding, and handing out the media view and logo. When asyncMode is set, most actions are
 * wrapped in task objects and handed to AsyncUtils, either posted to the main thread or run in the
 * background, and the two query ids wait at most 500 ms for their answer. bindAdToView wraps the
 * caller's layout in a NativeAdContainer before binding. getMediaView lazily creates one MediaView
 * and registers a MediaBindListener that binds the ad once the view is shown.
 */
package ads.gdt;

import adapter.gdt.GdtAdLoader;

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

import ads.bridge.VelmeTro;

import app.ad.callback.AdCallbackDispatcher;
import app.ad.callback.MediaTaskRunner;
import app.result.Bounds;

import com.bumptech.glide.OooO0OO_2;
import com.dorvero.ph.R;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.pi.IBidding;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

public final class NativeAdWrapper2 extends VelmeTro {
    /**
     * Listener that MediaBindListener passes to bindMediaView.
     */
    public AdCallbackDispatcher callback2;
    /**
     * Needed to build the MediaView and decode the logo; while it is null, getMediaView returns
     * null and the logo id falls to the default return.
     */
    public Context context;
    /**
     * Written by id 8109 and read by id 8120; volatile so a write on one thread is seen by reads
     * on another.
     */
    public volatile boolean ready;
    /**
     * When true, ad calls are wrapped in tasks for AsyncUtils instead of being made on the calling
     * thread.
     */
    public boolean asyncMode;
    /**
     * Created once by getMediaView and reused afterwards.
     */
    public MediaView mediaView;

    /**
     * May be null; every direct use checks it first.
     */
    public NativeUnifiedADData nativeAd;
    /**
     * Optional; when it is null the media view is bound with a default VideoOption.
     */
    public VideoOption videoOption;

    public NativeAdWrapper2(GdtAdLoader loader, Function function) {
        super(loader, function);
    }

    /**
     * Merges list3 into list2, creating list2 when it is null, so a non-null list2 passed in is
     * modified. It then binds the ad into a NativeAdContainer that sits as the container's first
     * child, passing list1 and the merged list to the SDK as its two view lists. With a null
     * nativeAd only the merge happens.
     */
    public final void bindAdToView(Activity activity, ViewGroup container, List list1, List list2, List list3, Bounds info) {
        List<View> allViews;
        NativeAdContainer adContainer;

        if (list3 != null) {
            if (list2 == null) {
                list2 = new ArrayList<>();
            }
            list2.addAll(list3);
        }

        allViews = list2;
        // Once ready, the ad's own eCPM is set as its bid price, truncated to int.
        if ((isReady()) && (nativeAd != null)) {
            nativeAd.setBidECPM((int) nativeAd.getECPM());
        }

        if (nativeAd != null) {
            Context context2;
            if (activity != null) {
                context2 = activity;
            } else {
                context2 = container.getContext();
            }

            // First bind: each existing child is tagged as a developer view and moved, with its
            // own layout params, into a new root-tagged NativeAdContainer. The container then
            // holds only that wrapper at full size, since -1 is MATCH_PARENT.
            if ((container.getChildCount() == 0) || !(container.getChildAt(0) instanceof NativeAdContainer)) {
                adContainer = new NativeAdContainer(context2);
                adContainer.setTag(R.id.tt_mediation_gdt_developer_view_root_tag_key, "tt_gdt_developer_view_root");
                while (container.getChildCount() > 0) {
                    View view1 = container.getChildAt(0);
                    view1.setTag(R.id.tt_mediation_gdt_developer_view_tag_key, "tt_gdt_developer_view");
                    // A child must leave its old parent before addView, or addView throws;
                    // removeViewInLayout does not request a layout for each child.
                    container.removeViewInLayout(view1);
                    adContainer.addView(view1, view1.getLayoutParams());
                }
                container.removeAllViews();
                container.addView(adContainer, -1, -1);
            } else {
                // A later bind reuses the wrapper from the earlier call instead of nesting another
                // one.
                adContainer = (NativeAdContainer) container.getChildAt(0);
                // Drop every child that was not put there by the developer; removed children shift the index.
                int views = 0;
                while (views < adContainer.getChildCount()) {
                    View view1 = adContainer.getChildAt(views);
                    if (view1 != null) {
                        Object tag = view1.getTag(R.id.tt_mediation_gdt_developer_view_tag_key);
                        if (tag == null || !(tag instanceof String) || !((String) tag).equals("tt_gdt_developer_view")) {
                            adContainer.removeView(view1);
                            continue;
                        }
                    }
                    views++;
                }
            }


            if (info != null) {
                // Bounds.width is used here as a view id, and the view it names is cast to a
                // FrameLayout.
                FrameLayout videoContainer = container.findViewById(info.width);
                if ((videoContainer != null)) {
                    // The media view is moved into that slot, filling it, only when getCode()
                    // returns 5.
                    if (getCode() == 5) {
                        MediaView mediaView = getMediaView();
                        videoContainer.removeAllViews();
                        videoContainer.addView(mediaView, -1, -1);
                    }
                }
                // With a Bounds, the single view whose id is info.flags becomes the CTA view;
                // without one, every view in the merged list does. In both cases CTA views are
                // bound only when the ad has CTA text.
                if(!TextUtils.isEmpty(nativeAd.getCTAText())){
                    View cta = container.findViewById(info.flags);
                    List<View> clickViews = new ArrayList<>();
                    clickViews.add(cta);
                    nativeAd.bindCTAViews(clickViews);
                }


            } else {
                if (allViews != null) {
                    if (!TextUtils.isEmpty(nativeAd.getCTAText())) {
                        nativeAd.bindCTAViews(allViews);
                    }
                }
            }
            nativeAd.bindAdToView(context2, adContainer, null, list1, allViews);
            // The event listener, built from this wrapper and 10, is installed again on every
            // bind.
            nativeAd.setNativeAdEventListener(new com.bytedance.sdk.openadsdk.mediation.OooOOO0_2(NativeAdWrapper2.this, 10));
        }

    }

    /**
     * Creates the view on first call with full-size params and a MediaBindListener. Every call
     * detaches it from its current parent, because a view that still has a parent cannot be added
     * elsewhere; id 6164 and bindAdToView both add the returned view to a layout.
     */
    public final MediaView getMediaView() {
        if ((context != null)) {
            if (mediaView == null) {
                mediaView = new MediaView(context);
                mediaView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                if (mediaView.getViewTreeObserver() != null) {
                    MediaBindListener listener = new MediaBindListener(this);
                    mediaView.getViewTreeObserver().addOnGlobalLayoutListener(listener);
                }
            }
            if ((mediaView != null) && (mediaView.getParent() != null)) {
                ((ViewGroup) mediaView.getParent()).removeView(mediaView);
            }
            return mediaView;
        }
        return null;
    }

    /**
     * A null ad, a missing key or any Throwable, such as one from a null extra-info map, gives
     * null.
     */
    public final String getRequestId() {
        try {
            if (nativeAd != null) {
                Object id = nativeAd.getExtraInfo().get("request_id");
                if (id != null) {
                    return id.toString();
                }
            }
        } catch (Throwable ignored) {
        }
        return null;
    }

    /**
     * Dispatches on functionId through nested checks, and branches that produce no value fall to
     * the shared default return at the end. Ids 8148 and 8149 resume the ad and pause its video,
     * 8191 and 8192 pause and resume its app download, and 8194 sends negative feedback. In async
     * mode each of these posts a NativeUnifiedTask to the main thread instead of calling the ad.
     */
    @Override
    public final Object applyFunction(int functionId, SparseArray args, Class returnType) {
        NativeUnifiedTask task1;
        if (functionId != 8148) {
            if (functionId != 8149) {
                if (functionId != 8109) {
                    if (functionId != 8120) {
                        if (functionId == 8191) {
                            if (!asyncMode) {
                                if (nativeAd != null) {
                                    nativeAd.pauseAppDownload();
                                }
                            } else {
                                task1 = new NativeUnifiedTask(this, 3);
                                AsyncUtils.postToMain(task1);
                            }
                        } else if (functionId != 8192) {
                            if (functionId != 8121) {
                                Object result;
                                if (functionId != 8142) {
                                    if (functionId == 8144) {
                                        // Id 8144 reads a map from args key 8006 and maps its
                                        // "bidding_lose_reason" through AdUtils.mapLossReason. A
                                        // result of -1 sends nothing; any other value goes to
                                        // sendLossNotification with 0 as the first argument,
                                        // either directly or through a background LossNotifyTask.
                                        // Exceptions are swallowed.
                                        Map lossMap = (Map) OooO0OO_2.Oooo0o0(args.get(8006), Map.class, null);
                                        if ((lossMap != null) && (nativeAd != null)) {
                                            try {
                                                int mappedLoss = AdUtils.mapLossReason(lossMap.get("bidding_lose_reason"));
                                                if (mappedLoss != -1) {
                                                    if (asyncMode) {
                                                        AsyncUtils.execute(new LossNotifyTask(this, mappedLoss, 1));
                                                    } else {
                                                        nativeAd.sendLossNotification(0, mappedLoss, null);
                                                    }
                                                }
                                            } catch (Exception exception1) {
                                            }
                                        }
                                    } else if (functionId != 8194) {
                                        if (functionId != 8159) {
                                            if (functionId != 8147) {
                                                if (functionId != 8267) {
                                                    if (functionId == 6164) {
                                                        // Id 6164 hands out the media view, already detached
                                                        // from any parent.
                                                        result = context != null
                                                                ? getMediaView()
                                                                : null;

                                                        return result;
                                                    }
                                                } else if (context != null) {
                                                    // Id 8267 decodes the bundled logo drawable.
                                                    return BitmapFactory.decodeResource(context.getResources(), R.drawable.tt_gdt_logo);
                                                }
                                            } else {
                                                // Id 8147 returns the request id. In async mode a
                                                // LadiTask reads it on AsyncUtils, and null is
                                                // returned if it does not answer within 500 ms or
                                                // fails.
                                                if (!asyncMode) {
                                                    result = getRequestId();
                                                    return result;
                                                }

                                                String requestId = null;
                                                Future requestIdFuture = AsyncUtils.submit(new LadiTask(this, 0));
                                                try {
                                                    requestId = (String) requestIdFuture.get(500L, TimeUnit.MILLISECONDS);
                                                } catch (Throwable throwable) {
                                                    throwable.printStackTrace();
                                                }
                                                return requestId;
                                            }
                                        } else {
                                            // Id 8159 unpacks the activity, container, three view
                                            // lists and a config object from fixed args keys. The
                                            // synchronous path converts the config into Bounds
                                            // through AdUtils.readAdConfig, while the async path
                                            // posts the raw config to the main thread inside a
                                            // MediaTaskRunner.
                                            Activity activity = (Activity) OooO0OO_2.Oooo0o0(args.get(20033), Activity.class, null);
                                            ViewGroup container = (ViewGroup) OooO0OO_2.Oooo0o0(args.get(8067), ViewGroup.class, null);
                                            List list1 = (List) OooO0OO_2.Oooo0o0(args.get(8068), List.class, null);
                                            List list2 = (List) OooO0OO_2.Oooo0o0(args.get(8069), List.class, null);
                                            List list3 = (List) OooO0OO_2.Oooo0o0(args.get(8070), List.class, null);
                                            result = OooO0OO_2.Oooo0o0(args.get(8071), Object.class, null);
                                            if (asyncMode) {
                                                AsyncUtils.postToMain(new MediaTaskRunner(this, activity, container, list1, list2, list3, result, 1));
                                            } else {
                                                bindAdToView(activity, container, list1, list2, list3, AdUtils.readAdConfig(OooO0OO_2.OooOOOo(result)));
                                            }
                                        }
                                    } else {
                                        if (asyncMode) {
                                            AsyncUtils.postToMain(new NativeUnifiedTask(this, 6));
                                        } else {
                                            if (nativeAd != null) {
                                                nativeAd.negativeFeedback();
                                            }
                                        }
                                    }
                                } else {
                                    // Id 8142 reports a bidding win at getPrice() truncated to
                                    // int, either directly or through a background
                                    // NativeUnifiedTask; exceptions are swallowed.
                                    IBidding bidding = nativeAd;
                                    if (bidding != null) {
                                        try {
                                            if (asyncMode) {
                                                AsyncUtils.execute(new NativeUnifiedTask(this, 5));
                                            } else {
                                                bidding.sendWinNotification((int) getPrice());
                                            }
                                        } catch (Exception exception2) {
                                        }
                                    }
                                }
                            } else {
                                // Id 8121 gives 2 when the ad exists and isValid() holds,
                                // otherwise 4. In async mode a LadiTask computes the value within
                                // a 500 ms limit, and 4 is used on null, timeout or error; the
                                // value then goes to isReadyStatusForProto2 along with args and
                                // returnType.
                                Integer integer;
                                if (asyncMode) {
                                    Future future = AsyncUtils.submit(new LadiTask(this, 1));
                                    try {
                                        integer = (Integer) future.get(500L, TimeUnit.MILLISECONDS);
                                        if (integer == null) {
                                            integer = Integer.valueOf(4);
                                        }
                                    } catch (Exception exception) {
                                        exception.printStackTrace();
                                        integer = Integer.valueOf(4);
                                    }
                                } else {
                                    NativeUnifiedADData nativeUnifiedADData1 = nativeAd;
                                    integer = (nativeUnifiedADData1 != null && nativeUnifiedADData1.isValid()) ? 2 : 4;

                                }
                                return isReadyStatusForProto2(integer, args, returnType);
                            }
                        } else if (!asyncMode) {
                            if (nativeAd != null) {
                                nativeAd.resumeAppDownload();
                            }
                        } else {
                            task1 = new NativeUnifiedTask(this, 4);
                            AsyncUtils.postToMain(task1);
                        }
                    } else {
                        // Id 8120 answers with the flag that id 8109 sets.
                        return Boolean.valueOf(ready);
                    }
                } else {
                    // The flag is set before a NativeUnifiedTask built with 2 is posted to the
                    // main looper, so the task already sees true; this post happens whatever
                    // asyncMode is.
                    ready = true;
                    (new Handler(Looper.getMainLooper())).post(new NativeUnifiedTask(this, 2));
                }
            } else {
                if (!asyncMode) {
                    if (nativeAd != null) {
                        nativeAd.pauseVideo();
                    }
                } else {
                    task1 = new NativeUnifiedTask(this, 1);
                    AsyncUtils.postToMain(task1);
                }
            }
        } else {
            if (!asyncMode) {
                if (nativeAd != null) {
                    nativeAd.resume();
                }
            } else {
                task1 = new NativeUnifiedTask(this, 0);
                AsyncUtils.postToMain(task1);
            }
        }
        // Default result for every id without its own return value, including unknown ids.
        return OooO0OO_2.OooOOO(returnType);
    }
}
