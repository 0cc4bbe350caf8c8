// Stand-in for one of the ad SDK's dialogs (com.lorradex.id.n): its two-button callback.
package com.lorradex.id;

import android.app.Dialog;

public class n {
    public interface v {
        void v(Dialog dialog);

        void tc(Dialog dialog);
    }
}
