package app.ads.baidu;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.function.Function;

import ad.bridge.VelmeTroAdapter;
import app.result.AdInfo;
import app.util.ReadingUtilsKt;

/**
 * One Baidu feed ad loaded by BaiduAdLoader (BaiduFeedListener fills it). 8159 renders it into the
 * container the SDK gives (key 8067; click views 8068, creative views 8069; a video ad gets an
 * XNativeView in the container): clicks and exposure then report through NativeInteractionListener,
 * dislike through DislikeListener, video through NativeAdEventListener. 8109 drops it, 8121 answers
 * whether it is ready, 8147 the request id.
 */
public final class AdController extends VelmeTroAdapter {
    public BaiduAdLoader loader;
    public WeakReference<Context> contextRef;
    public XAdNativeResponse nativeResponse;
    public AdInfo adInfo;
    public boolean clickable;
    public boolean showAdTag;
    public boolean dismissed;
    public String eCommerceContainerKey;
    public String magicStickerContainerKey;
    /** The tags of the e-commerce float view and the sticker view in the container. */
    public String tag;
    public String stickerTag;

    public AdController(BaiduAdLoader loader, Function callback) {
        super(loader, callback);
        this.loader = loader;
    }

    /** The ad's material to the SDK (message 8140). */
    public final void bindParams(SparseArray params) {
        setParams(params);
    }

    public final void notifyError(String message) {
        reportErrorMessage(message);
    }

    public final void notifyRenderingStarted() {
        reportAdTag("onVideoStart");
    }

    public final void notifyPaused() {
        reportAdTag("onVideoPause");
    }

    public final void notifyResumed() {
        reportAdTag("onVideoResume");
    }

    @Override
    public Object applyDefault(int func, SparseArray params, Class type) {
        XAdNativeResponse response = nativeResponse;
        if (func == 8159) {
            Activity activity = (Activity) ReadingUtilsKt.unwrapIfInstance(params.get(20033), Activity.class, null);
            ViewGroup container = (ViewGroup) ReadingUtilsKt.unwrapIfInstance(params.get(8067), ViewGroup.class, null);
            List clickViews = (List) ReadingUtilsKt.unwrapIfInstance(params.get(8068), List.class, null);
            List creativeViews = (List) ReadingUtilsKt.unwrapIfInstance(params.get(8069), List.class, null);
            if (response != null && container != null) {
                if (response.getMaterialType() == NativeResponse.MaterialType.VIDEO
                        || response.getMaterialType() == NativeResponse.MaterialType.LIVE) {
                    XNativeView videoView = new XNativeView(activity != null ? activity : container.getContext());
                    videoView.setNativeItem(response);
                    videoView.setVideoMute(loader != null && loader.videoMute);
                    videoView.setNativeVideoListener(new NativeAdEventListener(this));
                    container.addView(videoView, -1, -1);
                    videoView.render();
                }
                response.setAdDislikeListener(new DislikeListener(this));
                response.registerViewForInteraction(container, clickViews, creativeViews, new NativeInteractionListener(this));
            }
        } else if (func == 8109) {
            nativeResponse = null;
        } else if (func == 8121) {
            Context context = contextRef != null ? contextRef.get() : null;
            return isReadyStatusForProto2(response != null && response.isAdAvailable(context) ? 2 : 4, params, type);
        } else if (func == 8147) {
            return response != null ? response.getAdDataForKey("request_id") : null;
        }
        return ReadingUtilsKt.defaultValueFor(type);
    }
}
