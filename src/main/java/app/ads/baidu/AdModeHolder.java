package app.ads.baidu;

import android.content.Context;

import app.result.AdInfo;

/**
 * The Baidu loaders of factory ids 20003 (mode 0) and 20004 (mode 1). No code of this app loads
 * these kinds from Baidu, so a load reports that no ad of the kind is there (80001); the SDK then
 * takes another network's ad.
 */
public final class AdModeHolder extends AdPluginBase {
    public final int mode;

    public AdModeHolder(int mode) {
        this.mode = mode;
    }

    @Override
    public void loadAd(Context context, AdInfo adInfo) {
        reportError(80001, "baidu loader " + mode + ": no ad of this kind");
    }
}
