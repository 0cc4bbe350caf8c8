// Stand-in for the Kuaishou ad SDK (not served by any registry): common part of every placeholder ad (no price, nothing reported anywhere).
package com.kwad.sdk.api;

import com.kwad.sdk.api.model.AdExposureFailedReason;
import java.util.HashMap;
import java.util.Map;

public class BaseKSAd {
    public Map<String, Object> getMediaExtraInfo() {
        return new HashMap<>();
    }

    public int getECPM() {
        return 0;
    }

    public int getInteractionType() {
        return 0;
    }

    public int getMaterialType() {
        return 0;
    }

    public boolean isAdEnable() {
        return true;
    }

    public void setBidEcpm(long bidEcpm, long lossBidEcpm) {
    }

    public void reportAdExposureFailed(int status, AdExposureFailedReason reason) {
    }
}
