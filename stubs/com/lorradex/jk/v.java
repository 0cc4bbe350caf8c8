// Stand-in for the ad SDK's activity starter (com.lorradex.jk.v).
package com.lorradex.jk;

import android.content.Context;
import android.content.Intent;

public final class v {
    private v() {
    }

    public interface v_2 {
        default void v() {
        }

        default void v(Throwable t) {
        }
    }

    /** Starts the activity and reports to the callback (if any). */
    public static void v(Context context, Intent intent, v_2 callback) {
        try {
            if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            if (callback != null) callback.v();
        } catch (Throwable t) {
            if (callback != null) callback.v(t);
        }
    }
}
