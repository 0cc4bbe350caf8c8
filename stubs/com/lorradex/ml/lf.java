// Stand-in for the ad SDK's app-info record of a download ad (com.lorradex.ml.lf): its page URLs.
package com.lorradex.ml;

public class lf {
    public String permissionUrl;
    public String privacyUrl;
    public String descriptionUrl;

    /** The permission list page. */
    public String x() {
        return permissionUrl;
    }

    /** The privacy policy page. */
    public String ek() {
        return privacyUrl;
    }

    /** The app description page. */
    public String k() {
        return descriptionUrl;
    }
}
