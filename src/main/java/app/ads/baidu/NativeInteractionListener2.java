/*
 * Receives native-ad interaction events for a NativeAdProcessor once function 6083 registers its
 * video view with the SDK. Only exposure and click are forwarded, to the owner's notifyExposure
 * and notifyClick. Reward, exposure-failure, status-change and union-click callbacks are accepted
 * and ignored, so an exposure failure sends no error report.
 */
package app.ads.baidu;

import com.baidu.mobads.sdk.api.NativeResponse;

public final class NativeInteractionListener2 implements NativeResponse.AdInteractionListener {
    public final NativeAdProcessor owner;

    public NativeInteractionListener2(NativeAdProcessor nativeAdProcessor) {
        this.owner = nativeAdProcessor;
    }

    @Override // com.baidu.mobads.sdk.api.NativeResponse.AdInteractionListener
    public final void adActReward(int rewardAmount) {
    }

    @Override // com.baidu.mobads.sdk.api.NativeResponse.AdInteractionListener
    public final void adActRewardSuccess() {
    }

    @Override // com.baidu.mobads.sdk.api.NativeResponse.AdInteractionListener
    public final void onADExposed() {
        // Exposure is reported through the inherited notify method; it does not touch the owner's
        // shown flag, which only function 8109 sets.
        this.owner.notifyExposure();
    }

    @Override // com.baidu.mobads.sdk.api.NativeResponse.AdInteractionListener
    public final void onADExposureFailed(int errorCode) {
    }

    @Override // com.baidu.mobads.sdk.api.NativeResponse.AdInteractionListener
    public final void onADStatusChanged() {
    }

    @Override // com.baidu.mobads.sdk.api.NativeResponse.AdInteractionListener
    public final void onAdClick() {
        // Clicks are forwarded without any check on the owner's state.
        this.owner.notifyClick();
    }

    @Override // com.baidu.mobads.sdk.api.NativeResponse.AdInteractionListener
    public final void onAdUnionClick() {
    }
}
