/*
 * Subclass of lf whose two v callbacks both schedule a DeviceInfoTask tagged
 * checkNecessaryPermission through c.v with 1, then finish the host.
 */
package ads.webpage.listener;

import com.lorradex.fd.lf;
import com.lorradex.smf.c;
import com.bytedance.sdk.openadsdk.core.activity.base.TTDelegateActivity;

public final class PermissionCheckTask extends lf {
    public final TTDelegateActivity activity;

    public PermissionCheckTask(TTDelegateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void v() {
        c.v(new DeviceInfoTask("checkNecessaryPermission"), 1);
        activity.finish();
    }

    @Override
    public void v(String message) {
        boolean isPhoneState = "android.permission.READ_PHONE_STATE".equals(message);
        // Same steps as v(), so the message never changes what happens.
        c.v(new DeviceInfoTask("checkNecessaryPermission"), 1);
        activity.finish();
    }
}
