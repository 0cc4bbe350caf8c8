/*
 * Implements AdRewardListener with empty final bodies for both onAdShow forms, the message-only
 * onAdLoadError, onAdRewardAgain, onAdVideoBarClick and onSkippedVideo. Subclasses must still
 * implement onAdLoadError with an AdErrorType, onAdClose and onAdReward, and they may override
 * onVideoComplete and onVideoError.
 */
package ads;

import android.os.Bundle;

public abstract class AdListenerAdapter implements AdRewardListener {
    @Override
    public final void onAdShow() {}
    @Override
    public final void onAdShow(GravityEngineAdConfig config) {}
    @Override
    public final void onAdLoadError(String msg) {}
    @Override
    public final void onAdRewardAgain(String msg, Bundle bundle) {}
    @Override
    public void onVideoComplete() {}
    @Override
    public void onVideoError() {}
    @Override
    public final void onAdVideoBarClick() {}
    @Override
    public final void onSkippedVideo() {}
}
