/*
 * Interstitial ad contract: AdBase's eCPM query plus a destroy call.
 */
package ads.model;

public interface InterstitialAd extends AdBase {
    void destroy();
}
