/*
 * When rendering succeeds, moves the slot's feedAd view into the slot's container and replaces
 * whatever the container held. It then logs the result, plus eCPM data when a mediation manager
 * exists. If feedAd is still null, nothing is shown.
 */
package app.feed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.bytedance.sdk.openadsdk.o000O0Oo_2;

import app.ads.dislike.AdExtendedMarker;

import ads.model.ExpressAd;

import adsdk.util.AdUtils;

public final class RenderSuccessListener implements AdExtendedMarker {
    public final FeedAdSlot holder;

    public RenderSuccessListener(FeedAdSlot holder) {
        this.holder = holder;
    }

    public final void handleRenderSuccess() {
        FeedAdSlot slot = this.holder;
        AdUtils.logCsjDebug(slot.adName + "渲染成功  mTTFeedAd==null=>" + (slot.feedAd == null));
        o000O0Oo_2 feedAd = slot.feedAd;
        if (feedAd != null) {
            View adView = feedAd.getAdView();
            // Android throws when a view that already has a parent is added again, so the view is
            // first detached from any previous ViewGroup.
            if (adView != null) {
                ViewParent parent = adView.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(adView);
                }
            }
            slot.container.removeAllViews();
            slot.container.addView(adView);
            AdUtils.logSdkDebug(slot.adName + " 渲染成功");
            ExpressAd mediationManager = feedAd.getMediationManager();
            if (mediationManager != null) {
                AdUtils.logEcpmInfo(mediationManager);
            }
        }
    }
}
