/*
 * Wraps a loaded KsNativeAd behind the index-dispatched applyFunction of AdAdapterBase, answering
 * queries for video size, URL, duration, cover, logo, llsid and rotate view, binding views,
 * reporting bid results and releasing the ad. When useAsync is set, view binding is posted to the
 * main thread and video queries run through AdThreads with a 500 ms wait; otherwise the ad is read
 * directly on the calling thread. The interactionListener field is handed to the SDK when
 * bindAdViews registers views, and isReady() from the base class gates the video URL reads.
 */
package ad.callback;

import app.util.BaseEncoder;

import mathutil.MathUtils;

import app.reading.article.ArticleHelpers;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dorvero.ph.R;
import com.kwad.components.core.internal.api.KSAdVideoPlayConfigImpl;
import com.kwad.sdk.api.BaseKSAd;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.model.AdExposureFailedReason;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import app.ads.baidu.ArticleListComponents;

import app.result.AdInfo;
import app.result.Bounds;

import sdk.adapter.SdkInitStarter;

import ad.adapter.AdAdapterBase;

/**
 * 原生信息流的广告对象
 */
public final class NativeAdController extends AdAdapterBase {

    /**
     * Set from outside; read by indices 6164, 8267 and 8239, each of which skips its work when it
     * is null.
     */
    public Context context;
    public KsNativeAd nativeAd;
    /**
     * Only isMuted() is read, in createVideoView, which expects this to be non-null whenever an ad
     * and context exist.
     */
    public AdInfo soundConfig;

    public NativeAdInteractionAdapter interactionListener;


    public NativeVideoPlayAdapter renderListener;

    public ApkDownloadAdapter stateListener;

    /**
     * Selects the threaded paths in applyFunction: main-thread posting for view binding and
     * bounded waits for video data.
     */
    public boolean useAsync;

    @Override
    public final Object applyFunction(int index, SparseArray config, Class returnType) {
        // View binding: activity, parent, click and creative view lists and a handler each come
        // from a config key through OooOO0_2.OooOoO0; async mode posts an AdViewTask, sync mode
        // calls bindAdViews with the handler converted by BaseEncoder.buildConfig.
        if (index == 8159) {
            Activity activity = (Activity) com.bumptech.glide.OooOO0_2.OooOoO0(config.get(20033), Activity.class, null);
            ViewGroup parent = (ViewGroup) com.bumptech.glide.OooOO0_2.OooOoO0(config.get(8067), ViewGroup.class, null);
            List<View> clickViews = (List) com.bumptech.glide.OooOO0_2.OooOoO0(config.get(8068), List.class, null);
            List<View> creativeViews = (List) com.bumptech.glide.OooOO0_2.OooOoO0(config.get(8069), List.class, null);
            Function handler = com.bumptech.glide.OooOO0_2.OooOO0O(com.bumptech.glide.OooOO0_2.OooOoO0(config.get(8071),
                    Object.class, null));
            if (useAsync) {
                AdThreads.postToMain(new AdViewTask(this, activity, parent, clickViews, creativeViews, handler, 0));
            } else {
                bindAdViews(activity, parent, clickViews, creativeViews,
                        BaseEncoder.buildConfig(handler));
            }
        } else if (index == 8161) {
            // Video width: async mode waits up to 500 ms for a VideoInfoCallable with selector 0,
            // and a timeout or exception leaves 0, as does a null ad in sync mode.
            int width = 0;
            if (useAsync) {
                Future future = AdThreads.submit(new VideoInfoCallable(this, 0));
                try {
                    Object result = future.get(500, TimeUnit.MILLISECONDS);
                    width = result != null ? (int) result : 0;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (nativeAd != null) {
                width = nativeAd.getVideoWidth();
            }
            return width;
        } else if (index == 8162) {
            // Same pattern as the width, with selector 1 for the video height.
            int height = 0;
            if (useAsync) {
                Future future = AdThreads.submit(new VideoInfoCallable(this, 1));
                try {
                    Object result = future.get(500, TimeUnit.MILLISECONDS);
                    height = result != null ? (int) result : 0;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (nativeAd != null) {
                height = nativeAd.getVideoHeight();
            }
            return height;
        } else if (index == 8163) {
            // 视频地址
            String videoUrl = "";
            // A timeout leaves the empty string, while a null result becomes the text "null"
            // through String.valueOf; sync mode reads the URL only when isReady() holds.
            if (useAsync) {
                Future future = AdThreads.submit(new VideoInfoCallable(this, 2));
                try {
                    Object result = future.get(500, TimeUnit.MILLISECONDS);
                    videoUrl = (String) result;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (isReady() && nativeAd != null) {
                videoUrl = nativeAd.getVideoUrl();
            }
            return String.valueOf(videoUrl);
        } else if (index == 8320) {
            // 获取上报类
            if (isReady() && nativeAd != null) {
                // A fresh NativeAdReporter bound to the current ad; when not ready, control
                // reaches the default return at the end.
                NativeAdReporter reporter = new NativeAdReporter();
                reporter.nativeAd = nativeAd;
                return reporter;
            }
        } else if (index == 8109) {
            // 资源释放
            if (nativeAd != null) {
                // The play listener is cleared before the reference is dropped, so index 8120
                // afterwards reports true.
                nativeAd.setVideoPlayListener(null);
                nativeAd = null;
            }
        } else if (index == 8120) {
            // True both after release through 8109 and when no ad was ever set.
            return nativeAd == null;
        } else if (index == 8147) {
            // Async mode uses selector 3 under the same 500 ms bound, and a failed cast or timeout
            // is caught; either path may yield null.
            Object result = null;
            if (useAsync) {
                Future future = AdThreads.submit(new VideoInfoCallable(this, 3));
                try {
                    result = (String) future.get(500, TimeUnit.MILLISECONDS);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            } else {
                result = getLlsid();
            }
            return result;
        } else if (index == 8142) {
            //回传获胜价格
            if (BaseEncoder.hasSetBidEcpm(nativeAd)) {
                Map<String, Object> map = (Map) com.bumptech.glide.OooOO0_2.OooOoO0(config.get(8006), Map.class, null);
                ArticleHelpers.logMap("-------ks_bid_win --------- map = ", map);
                if (map != null) {
                    long winPrice = BaseEncoder.getBidEcpm(map);
                    long secondPrice = BaseEncoder.getLossBidEcpm(map);
                    MathUtils.logInfo("-------ks_bid_win --------- bidEcpm = " + winPrice
                            + " loseBidEcpm = " + secondPrice);
                    if (nativeAd != null) {
                        nativeAd.setBidEcpm(winPrice, secondPrice);
                    }
                }
            }
        } else if (index == 8144) {
            // 回传竞胜失败信息
            if (BaseEncoder.hasReportExposureFailed(nativeAd)) {
                Map<String, Object> map = (Map) com.bumptech.glide.OooOO0_2.OooOoO0(config.get(8006), Map.class, null);
                ArticleHelpers.logMap("-------ks_bid_lose --------- map = ", map);
                if (map != null) {
                    int failureCode = BaseEncoder.getFailureCode(map);
                    int bidEcpm = BaseEncoder.getBidEcpmInt(map);
                    int adType = BaseEncoder.getAdType(map);
                    String adnName = BaseEncoder.getAdnName(map);
                    MathUtils.logInfo("-------ks_bid_lose --------- bidEcpm = " + bidEcpm
                            + " failureCode = " + failureCode);
                    if (nativeAd != null) {
                        AdExposureFailedReason reason = new AdExposureFailedReason();
                        reason.setWinEcpm(bidEcpm);
                        reason.setAdnType(adType);
                        reason.setAdnName(adnName);
                        nativeAd.reportAdExposureFailed(failureCode, reason);
                    }
                }
            }
        } else if (index == 6164) {
            // A new video view each call, or null without a context; createVideoView also returns
            // null without an ad.
            if (this.context != null) {
                return createVideoView(context);
            }
            return null;

        } else if (index == 8268) {
            // Duration is widened to double; a null ad falls through to the default return.
            if (nativeAd != null) {
                return (double) nativeAd.getVideoDuration();
            }

        } else if (index == 8269) {

            // Cover data comes back as a map with keys video_img_url, video_img_width,
            // video_img_height and video_img_valid; a missing ad or image falls to the default.
            if (nativeAd != null) {
                KsImage ksImage = nativeAd.getVideoCoverImage();
                if (ksImage != null) {
                    HashMap<String, Object> res = new HashMap<>();
                    res.put("video_img_url", ksImage.getImageUrl());
                    res.put("video_img_width", ksImage.getWidth());
                    res.put("video_img_height", ksImage.getHeight());
                    res.put("video_img_valid", ksImage.isValid());
                    return res;

                }
            }
        } else if (index == 8267) {
            if (context != null) {
                // Decodes the bundled tt_ks_logo drawable from the app resources.
                return BitmapFactory.decodeResource(context.getResources(), R.drawable.tt_ks_logo);
            }

        } else if (index == 8239) {
            if (nativeAd != null && context != null) {
                Object ksRotateView = null;
                // An exception from getRotateView is caught and treated like a null view, which
                // leads to the default return.
                try {
                    ksRotateView = nativeAd.getRotateView(context);
                } catch (Throwable e) {
                    e.printStackTrace();
                }

                if (ksRotateView != null) {
                    HashMap<String, Object> res = new HashMap<>();
                    res.put("ksRotateView", ksRotateView);
                    return res;
                }


            }

        } else {
            // Unknown indices get the same result as branches that fall through: whatever
            // OooOO0_2.OooOO0 yields for returnType.
            return com.bumptech.glide.OooOO0_2.OooOO0(returnType);
        }
        return com.bumptech.glide.OooOO0_2.OooOO0(returnType);
    }

    public final View createVideoView(final Context context) {
        if (context != null && nativeAd != null) {
            KSAdVideoPlayConfigImpl config = new KSAdVideoPlayConfigImpl();
            // Sound is enabled exactly when the config reports not muted.
            config.setVideoSoundEnable(!soundConfig.isMuted());
            return nativeAd.getVideoView(context, config);
        }
      
        return null;
    }

    /**
     * Reads llsid from the media extra map; a null ad or key, or any exception while reading,
     * gives null.
     */
    public final String getLlsid() {
        try {
            BaseKSAd result = nativeAd;
            if (result != null) {
                Object llsid = result.getMediaExtraInfo().get("llsid");
                if (llsid != null) {
                    return llsid.toString();
                }
            }
        } catch (Throwable err) {
        }
        
        return null;
    }

    public final void bindAdViews(Activity activity, ViewGroup parent,
                             List<View> clickViews, List<View> creativeViews,
                             Bounds config) {
        // The activity is preferred for creating views; when it is null the parent's context is
        // used, so parent must then be non-null.
        Context viewContext = activity;
        if (clickViews != null && creativeViews != null) {
            // Creative views are appended to the caller's click list in place, so the registered
            // list holds both.
            clickViews.addAll(creativeViews);
        }

        if (activity == null) {
            viewContext = parent.getContext();
        }
        if (nativeAd != null) {
            // The combined views are registered with interactionListener, which then receives the
            // SDK click and show events.
            nativeAd.registerViewForInteraction(parent, clickViews, interactionListener);
        }
        // Logo and video work needs a Bounds config: its height field is the id of the logo view
        // and its width field the id of the video container.
        if (config != null && nativeAd != null) {
            String logoUrl = nativeAd.getAdSourceLogoUrl(1);
            if (logoUrl != null) {
                View logoView = parent.findViewById(config.height);
                if (logoView != null) {
                    logoView.setVisibility(View.VISIBLE);
                    // A container is emptied and given a new full-size ImageView, while a plain
                    // ImageView is reused; in both cases an ArticleListComponents task runs with
                    // the logo URL.
                    if (logoView instanceof ViewGroup) {
                        ViewGroup group = (ViewGroup) logoView;
                        group.removeAllViews();
                        ImageView imageView = new ImageView(viewContext);
                        ArticleListComponents task = new ArticleListComponents(imageView, 1);
                        task.execute(nativeAd.getAdSourceLogoUrl(1));
                        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                        group.addView(imageView, -1 , -1);
                    } else if (logoView instanceof ImageView) {
                        ImageView imageView = (ImageView) logoView;
                        ArticleListComponents task = new ArticleListComponents((ImageView) logoView, 1);
                        task.execute(nativeAd.getAdSourceLogoUrl(1));
                        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    }
                }
             
                // The video step is nested under the non-null logo URL, so an ad without a logo
                // URL also gets no video view.
                if (isReady() && nativeAd != null && !TextUtils.isEmpty(nativeAd.getVideoUrl())) {
                    FrameLayout videoLayout = (FrameLayout) parent.findViewById(config.width);
                   
                    if (nativeAd != null && videoLayout != null) {
                     
                        View videoView = createVideoView(viewContext);
                        if (videoView != null) {
                            // removeFromParent runs on the video view first, then the container is
                            // cleared so this view alone fills it at MATCH_PARENT (-1, -1).
                            removeFromParent(videoView);
                          
                            videoLayout.removeAllViews();
                            videoLayout.addView(videoView, -1, -1);
                        }
                    }
                }
            }
        }
    }

    /**
     * Passes the SDK starter and result function to AdAdapterBase unchanged.
     */
    public NativeAdController(SdkInitStarter helper, Function resultFn) {
        super(helper, resultFn);
    }

}
