// Stand-in for the ad SDK's mediation manager of a loaded interstitial ad (what the ad's getMediationManager() answers).
package mediation;

public interface InterstitialMediationManager {
    /** Releases the ad's mediation resources. */
    void destroy();
}
