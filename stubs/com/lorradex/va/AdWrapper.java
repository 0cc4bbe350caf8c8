// Stand-in for the ad SDK's full-screen video ad type (com.lorradex.va.AdWrapper).
package com.lorradex.va;

public interface AdWrapper {
    /**
     * No mediation layer in the stand-in: null. Generic because the app reads it as several manager types.
     */
    <T> T getMediationManager();
}
