// Stand-in for one of the ad SDK's dialogs (com.lorradex.id.f): its single-button callback.
package com.lorradex.id;

import android.app.Dialog;

public class f {
    public interface v {
        void v(Dialog dialog);
    }
}
