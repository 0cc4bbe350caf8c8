// Stand-in for the ad SDK's manager (R8 name com.bytedance.sdk.openadsdk.oo000o in this build).
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Bundle;

public class oo000o {
    /** The extra the stand-in hands out for "mediation_manager": a plain object, nothing behind it. */
    private static final Object MEDIATION_MANAGER = new Object();

    public o000OOo_2 createAdNative(Context context) {
        return new o000OOo_2(context);
    }

    public Object getExtra(Class<?> type, Bundle bundle) {
        if (bundle != null && bundle.containsKey("mediation_manager")) {
            return MEDIATION_MANAGER;
        }
        return null;
    }
}
