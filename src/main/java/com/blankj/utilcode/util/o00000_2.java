package com.blankj.utilcode.util;

import android.app.Activity;
import java.util.List;

/** Activity list of the app. */
public final class o00000_2 {
    public static final o00000_2 OooO0oO_2 = new o00000_2();

    /** Whether the app is in the background; not tracked here, so false. */
    public boolean OooO0o;

    private o00000_2() {
    }

    public List<Activity> OooO0OO() {
        return ActivityUtils.getActivityList();
    }
}
