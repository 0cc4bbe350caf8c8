/*
 * Ties one banner placement to an activity's lifecycle. The constructor stores the activity,
 * container, placement id, config, registry tag and listener, then registers itself as an observer
 * of the activity's lifecycle. AdLoadAction creates it, stores it in AdRegistry.entries under the
 * tag, and starts the load with adCallback. On ON_DESTROY it destroys the current ad if one is
 * held, removes the registry entry for its tag and unregisters itself, so a later load for that
 * tag builds a new observer.
 */
package ads.loader;

import kotlin.jvm.internal.Intrinsics;
import adsdk.util.AdUtils;


import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.lorradex.va.FeedAdHolder;

import interstitial.InterstitialLoadCallback;

import ads.AdConfig;
import ads.AdListener;

/*
 * Banner 广告生命周期观察者：页面销毁时释放广告并从注册表移除
 */
public final class BannerLifecycleObserver implements LifecycleEventObserver {
   /**
    * Current ad, null until assigned; it is destroyed on ON_DESTROY.
    */
   public FeedAdHolder ad;
   public final ComponentActivity activity;
   public final FrameLayout bannerContainer;
   public final String placementId;
   public final AdConfig config;
   public final String tag;
   public final AdListener listener;
   public final String label;
   public final LoadErrorHandler adCallback;
   public final InterstitialLoadCallback retryCallback;
   public final InterstitialLoadCallback failCallback;

    public BannerLifecycleObserver(ComponentActivity activity, FrameLayout bannerContainer,
            String placementId, AdConfig config, String tag, AdListener listener) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bannerContainer, "bannerContainer");
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.activity = activity;
        this.bannerContainer = bannerContainer;
        this.placementId = placementId;
        this.config = config;
        this.tag = tag;
        this.listener = listener;
        this.label = "banner广告";
        // Registering in the constructor ties every instance to the activity from creation until
        // ON_DESTROY.
        activity.getLifecycle().addObserver(this);
        this.adCallback = new LoadErrorHandler(this, 0);
        this.retryCallback = new InterstitialLoadCallback(this, 0);
        this.failCallback = new InterstitialLoadCallback(this, 0);
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(event, "event");
        if (event == Lifecycle.Event.ON_DESTROY) {
            AdUtils.logCsjDebug("onStateChanged: " + this.label + "ON_DESTROY");
            FeedAdHolder currentAd = this.ad;
            if (currentAd != null) {
                currentAd.destroy();
            }
            // Removal is by tag alone, so whatever entry is stored under that tag is removed.
            AdRegistry.entries.remove(this.tag);
            this.activity.getLifecycle().removeObserver(this);
        }
    }
}
