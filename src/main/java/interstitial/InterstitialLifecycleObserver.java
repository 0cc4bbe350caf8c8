/*
 * Ties one full-screen ad slot to an activity's lifecycle. The constructor stores the slot id,
 * config, listener and tag, registers itself as a lifecycle observer and builds its load
 * callbacks. InterstitialLoader keeps instances in InterstitialCacheHolder.cache under the tag.
 * When the activity reaches ON_DESTROY, the observer destroys the mediation manager of its
 * AdWrapper if one is set, drops its tag from the shared cache and unregisters itself. A later
 * load with the same tag then builds a fresh observer.
 */
package interstitial;

import ads.AdListener;
import ads.AdConfig;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.lorradex.va.AdWrapper;

import mediation.AdMediationManager;

import static adsdk.util.AdUtils.logCsjDebug;
import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;

public final class InterstitialLifecycleObserver implements LifecycleEventObserver {
    /**
     * Null until set from outside; while it is null, onStateChanged skips destroying the mediation
     * manager.
     */
    public AdWrapper adWrapper;

    public final ComponentActivity activity;
    public final String slotId;
    public final AdConfig loadConfig;
    public final AdListener listener;
    public final String tag;
    public final String adLabel = "全屏广告";

    public final InterstitialLoadCallback loadCallback;
    public final InterstitialLoadCallback showCallback;

    public InterstitialLifecycleObserver(ComponentActivity activity, String slotID, AdConfig loadConfig, AdListener listener, String tag) {
        checkNotNullParameter(activity, "activity");
        checkNotNullParameter(tag, "tag");
        this.activity = activity;
        this.slotId = slotID;
        this.loadConfig = loadConfig;
        this.listener = listener;
        this.tag = tag;
        activity.getLifecycle().addObserver(this);
        activity.getLifecycle().addObserver(this);
        // InterstitialLoader hands this to loadFullScreenVideoAd; type 0 makes its error callback
        // cast the owner back to this class.
        loadCallback = new InterstitialLoadCallback(this, 0);
        showCallback = new InterstitialLoadCallback(this, 0);
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        checkNotNullParameter(source, "source");
        checkNotNullParameter(event, "event");

        if (event.equals(Lifecycle.Event.ON_DESTROY)) {
            logCsjDebug("onStateChanged: " + adLabel + "ON_DESTROY");
            AdWrapper adWrapper = this.adWrapper;
            if (adWrapper != null) {
                AdMediationManager mediationManager = adWrapper.getMediationManager();
                if (mediationManager != null) {
                    mediationManager.destroy();
                }
            }

            InterstitialCacheHolder.cache.remove(tag);
            activity.getLifecycle().removeObserver(this);
        }
    }
}
