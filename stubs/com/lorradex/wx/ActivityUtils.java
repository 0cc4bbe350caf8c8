// Stand-in for the ad SDK's activity helper (com.lorradex.wx.ActivityUtils).
package com.lorradex.wx;

import android.app.Activity;

public final class ActivityUtils {
    private ActivityUtils() {
    }

    /** Finishes the activity; null is ignored. */
    public static void finish(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }
}
