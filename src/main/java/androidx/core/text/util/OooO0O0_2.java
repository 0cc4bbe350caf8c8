package androidx.core.text.util;

import android.content.pm.PackageManager;

/** API 33 package-info flags asking for the declared permissions. */
public final class OooO0O0_2 {
    private OooO0O0_2() {
    }

    public static PackageManager.PackageInfoFlags OooO0O0() {
        return PackageManager.PackageInfoFlags.of(PackageManager.GET_PERMISSIONS);
    }
}
