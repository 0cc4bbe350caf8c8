// Stand-in for one of the ad SDK's dialogs (com.lorradex.id.tc): its confirm / cancel / close callback.
package com.lorradex.id;

import android.app.Dialog;

public class tc {
    public interface v {
        void v(Dialog dialog);

        void tc(Dialog dialog);

        void s(Dialog dialog);
    }
}
