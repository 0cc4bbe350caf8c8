/*
 * Callbacks for an ad's lifecycle: load errors with or without an AdErrorType, showing with or
 * without a GravityEngineAdConfig, closing, and video events.
 */
package ads;

public interface AdListener {
    void onAdLoadError(AdErrorType errorType, String msg);
    void onAdShow(GravityEngineAdConfig config);
    void onAdShow();
    void onAdLoadError(String msg);
    void onAdClose();
    void onVideoError();
    void onSkippedVideo();
    void onVideoComplete();
    void onAdVideoBarClick();
}
