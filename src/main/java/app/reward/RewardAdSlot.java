/*
 * Ties one rewarded video ad slot to an activity's lifecycle. The constructor registers the slot
 * as an observer and creates two RewardLoadErrorListener instances that point back to it. On
 * ON_DESTROY it destroys the ad's mediation manager, drops its tag from RewardAdRegistry and
 * unregisters itself. rewardAd starts null, so a destroy that comes before an ad is assigned does
 * only the registry and observer bookkeeping.
 */
package app.reward;

import kotlin.jvm.internal.Intrinsics;

import adsdk.util.AdUtils;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.lorradex.va.InterstitialAdHolder;

import ads.model.InterstitialAd;

import ads.AdRewardListener;
import ads.AdConfig;

public final class RewardAdSlot implements LifecycleEventObserver {
    public final String adName;
    public final AdConfig adParams;
    public final ComponentActivity activity;
    public final String tag;
    public final String slotId;
    /**
     * Null until it is assigned after construction. In this class it is read only in
     * onStateChanged.
     */
    public InterstitialAdHolder rewardAd;

    public final RewardLoadErrorListener loadListener;
    /**
     * Same class as loadListener, so both report errors to adListener in the same way.
     */
    public final RewardLoadErrorListener playListener;
    public final AdRewardListener adListener;

    public RewardAdSlot(ComponentActivity activity, String slotId, AdConfig adParams, AdRewardListener adListener, String tag) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.activity = activity;
        this.slotId = slotId;
        this.adParams = adParams;
        this.adListener = adListener;
        this.tag = tag;
        this.adName = "激励视频广告";
        activity.getLifecycle().addObserver(this);
        this.loadListener = new RewardLoadErrorListener(this);
        this.playListener = new RewardLoadErrorListener(this);
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(event, "event");
        if (event == Lifecycle.Event.ON_DESTROY) {
            AdUtils.logCsjDebug("onStateChanged: " + this.adName + "ON_DESTROY");
            InterstitialAdHolder adHolder = this.rewardAd;
            if (adHolder != null) {
                // Cleanup goes through the mediation manager and is skipped when either the holder
                // or its manager is null.
                InterstitialAd mediationManager = adHolder.getMediationManager();
                if (mediationManager != null) {
                    mediationManager.destroy();
                }
            }
            RewardAdRegistry.registry.remove(this.tag);
            this.activity.getLifecycle().removeObserver(this);
        }
    }
}
