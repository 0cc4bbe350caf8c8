package openid.compat;

import android.content.Context;
import android.text.TextUtils;

import mathutil.DeviceIdSource;

/** The OPPO device id (type "OUID") from the shared OpenID service; null when unavailable. */
public final class OpenIdSource implements DeviceIdSource {
    /** Set once the OpenID service was found on the device. */
    public boolean enabled;

    @Override
    public String getDeviceId(Context context) {
        if (!this.enabled) {
            this.enabled = OpenIdHolder.shared.isSupported(context);
            if (!this.enabled) {
                return null;
            }
        }
        String id = OpenIdHolder.shared.getId(context, "OUID");
        return TextUtils.isEmpty(id) ? null : id;
    }
}
