// Stand-in for the Kuaishou ad SDK (not served by any registry): bidding loss reason.
package com.kwad.sdk.api.model;

public class AdExposureFailedReason {
    public AdExposureFailedReason setWinEcpm(int winEcpm) {
        return this;
    }

    public AdExposureFailedReason setAdnType(int adnType) {
        return this;
    }

    public AdExposureFailedReason setAdnName(String adnName) {
        return this;
    }
}
