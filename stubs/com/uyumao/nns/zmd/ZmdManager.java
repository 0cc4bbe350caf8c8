// Stand-in for the ZmdManager SDK (com.uyumao.nns.zmd, not served): init takes the app key and a
// listener and does nothing; no device service is started.
package com.uyumao.nns.zmd;

import android.content.Context;

public final class ZmdManager {
    private ZmdManager() {
    }

    public static void init(Context context, String appKey, Object listener) {
    }
}
