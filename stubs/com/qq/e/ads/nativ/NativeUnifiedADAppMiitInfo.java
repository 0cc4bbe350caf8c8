// Stand-in for the GDT ad SDK (not served by any registry): app info of a download ad (the placeholder is no app).
package com.qq.e.ads.nativ;

public class NativeUnifiedADAppMiitInfo {
    public String getAppName() {
        return null;
    }

    public String getAuthorName() {
        return null;
    }

    public long getPackageSizeBytes() {
        return 0;
    }

    public String getPermissionsUrl() {
        return null;
    }

    public String getPrivacyAgreement() {
        return null;
    }

    public String getVersionName() {
        return null;
    }

    public String getDescriptionUrl() {
        return null;
    }
}
