// Stand-in for the GDT ad SDK (not served by any registry): global settings (kept nowhere).
package com.qq.e.comm.managers.setting;

import java.util.Map;

public final class GlobalSetting {
    public static void setExtraUserData(Map<String, String> data) {
    }
}
