/*
 * Common contract for ad objects: each one reports the eCPM info of its shown ad.
 */
package ads.model;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

public interface AdBase {
    MediationAdEcpmInfo getShowEcpm();
}
