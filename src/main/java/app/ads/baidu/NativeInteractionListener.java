/*
 * Maps Baidu native-ad interaction events onto the AdController. Clicks and exposures are
 * forwarded, and the union-click, exposure-failure, status and reward events are ignored.
 */
package app.ads.baidu;

import com.baidu.mobads.sdk.api.NativeResponse;

public final class NativeInteractionListener implements NativeResponse.AdInteractionListener {

    public final AdController ad;

    public NativeInteractionListener(AdController ad) {
        this.ad = ad;
    }

    @Override
    public final void onAdClick() {
        ad.notifyClick();
    }

    @Override
    public final void onAdUnionClick() {

    }

    @Override
    public final void onADExposed() {
        ad.notifyShown();
    }

    @Override
    public final void onADExposureFailed(int i) {

    }

    @Override
    public final void onADStatusChanged() {

    }

    @Override
    public final void adActRewardSuccess() {

    }

    @Override
    public final void adActReward(int i) {

    }
}
