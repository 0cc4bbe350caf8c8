/*
 * Reward ad contract: AdBase's eCPM query plus a destroy call.
 */
package ads.model;

public interface RewardAd extends AdBase {
    void destroy();
}
