// Stand-in for the ad SDK's mediation manager of a loaded splash ad (what the ad's getMediationManager() answers).
package mediation;

public interface SplashMediationManager {
    /** Releases the ad's mediation resources. */
    void destroy();
}
