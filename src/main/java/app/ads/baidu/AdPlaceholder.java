package app.ads.baidu;

import android.content.Context;

import app.result.AdInfo;

/**
 * The Baidu loader of factory id 20006. No code of this app loads this kind from Baidu, so a load
 * reports that no ad of the kind is there (80001); the SDK then takes another network's ad.
 */
public final class AdPlaceholder extends AdPluginBase {

    @Override
    public void loadAd(Context context, AdInfo adInfo) {
        reportError(80001, "baidu loader 20006: no ad of this kind");
    }
}
