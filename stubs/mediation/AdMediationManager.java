// Stand-in for the ad SDK's mediation manager of a loaded full-screen ad (what the ad's getMediationManager() answers).
package mediation;

public interface AdMediationManager {
    /** Releases the ad's mediation resources. */
    void destroy();
}
