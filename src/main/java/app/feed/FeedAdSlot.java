/*
 * Binds one feed ad slot to an activity's lifecycle. The constructor registers the slot as an
 * observer and builds its callback objects, and each of them holds a back-reference to this slot.
 * Load errors pass through FeedLoadErrorListener or LoadErrorHandler to errorListener, and a
 * successful render puts feedAd's view into container. On ON_DESTROY the slot destroys whichever
 * of feedAd and nativeAd is non-null, drops its registry entry and unregisters itself.
 */
package app.feed;

import kotlin.jvm.internal.Intrinsics;

import adsdk.util.AdUtils;

import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.lorradex.va.FeedAdHolder;
import com.bytedance.sdk.openadsdk.o0000O_2;
import com.bytedance.sdk.openadsdk.o000O0Oo_2;

import interstitial.InterstitialLoadCallback;

import ads.loader.LoadErrorHandler;

import ads.AdConfig;
import ads.AdListener;

public final class FeedAdSlot implements LifecycleEventObserver {
    public final String adName;
    public final AdConfig adParams;
    public final ComponentActivity activity;
    public final String tag;
    public final String slotId;
    /**
     * Null until it is assigned after construction. RenderSuccessListener reads it when rendering
     * succeeds.
     */
    public o0000O_2 feedAd;
    public FrameLayout container;
    public FeedAdHolder nativeAd;
    /**
     * May be null. Every error path checks it for null before calling it.
     */
    public final AdListener errorListener;

    public final FeedLoadErrorListener loadErrorListener;
    public final RenderSuccessListener renderListener;
    public final InterstitialLoadCallback statusHandler;
    public final LoadErrorHandler loadErrorHandler;
    public final InterstitialLoadCallback dislikeHandler;

    public FeedAdSlot(ComponentActivity activity, FrameLayout container, String slotId, AdConfig adParams, String tag, AdListener errorListener) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(container, "flowContainer");
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.activity = activity;
        this.container = container;
        this.slotId = slotId;
        this.adParams = adParams;
        this.tag = tag;
        this.errorListener = errorListener;
        this.adName = "信息流广告";
        // Registering here means ON_DESTROY cleanup runs without the caller wiring it up. The
        // observer is removed again in onStateChanged.
        activity.getLifecycle().addObserver(this);
        this.loadErrorListener = new FeedLoadErrorListener(this);
        this.renderListener = new RenderSuccessListener(this);
        this.statusHandler = new InterstitialLoadCallback(this, 1);
        // slotType 1 sends LoadErrorHandler to its FeedAdSlot branch. With 0, this slot would be
        // cast to the banner class and the cast would fail.
        this.loadErrorHandler = new LoadErrorHandler(this, 1);
        this.dislikeHandler = new InterstitialLoadCallback(this, 1);
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(event, "event");
        if (event == Lifecycle.Event.ON_DESTROY) {
            AdUtils.logCsjDebug("onStateChanged: " + this.adName + "ON_DESTROY");
            o000O0Oo_2 feedAdHolder = this.feedAd;
            if (feedAdHolder != null) {
                feedAdHolder.destroy();
            }
            FeedAdHolder nativeHolder = this.nativeAd;
            if (nativeHolder != null) {
                nativeHolder.destroy();
            }
            // Removing the tag entry stops the static registry from holding this slot, and through
            // it the activity, after destroy. Removing the observer stops any further lifecycle
            // callbacks.
            FeedAdRegistry.registry.remove(this.tag);
            this.activity.getLifecycle().removeObserver(this);
        }
    }
}
