// Stand-in for the GDT ad SDK (not served by any registry): SDK entry; start always answers success.
package com.qq.e.comm.managers;

import android.content.Context;
import standin.StandIn;

public final class GDTAdSdk {
    private static final GDTAdSdk MANAGER = new GDTAdSdk();

    public static void initWithoutStart(Context context, String appId) {
    }

    public static void start(OnStartListener listener) {
        if (listener != null) StandIn.post(listener::onStartSuccess);
    }

    public static GDTAdSdk getGDTAdManger() {
        return MANAGER;
    }

    /** No app to open or install: nothing is shown (0). */
    public int showOpenOrInstallAppDialog(GDTAppDialogClickListener listener) {
        return 0;
    }

    public interface OnStartListener {
        void onStartSuccess();

        void onStartFailed(Exception e);
    }
}
