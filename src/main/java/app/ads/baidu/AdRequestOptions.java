package app.ads.baidu;

import ad.bridge.SdkInitAdapter;

import android.content.Context;
import android.text.TextUtils;

/**
 * The Baidu init adapter (AdObjectFactory id 10000): SdkInitAdapter runs its 8240 init once and
 * reports the result; initialized is read and set under the AdRequestOptions class lock.
 */
public final class AdRequestOptions extends SdkInitAdapter {
    public boolean initialized;
    // The factory hands out every instance with this off.
    public boolean enabled;

    /**
     * Starts the SDK with the app id (and the WeChat app id, the GM_CLOSE_SHAKE extra); false when
     * it can't start. The Baidu SDK here needs no start call, so only the app id is checked.
     */
    public boolean initSdk(Context context, String appId, String wxAppId, Object closeShake) {
        return context != null && !TextUtils.isEmpty(appId);
    }

    // Called after an 8124 update of the extra params; nothing here reads them.
    public void onExtrasUpdated() {
    }
}
