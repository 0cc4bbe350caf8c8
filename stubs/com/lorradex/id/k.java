// Stand-in for one of the ad SDK's dialogs (com.lorradex.id.k): its single-button callback.
package com.lorradex.id;

import android.app.Dialog;

public class k {
    public interface v {
        void v(Dialog dialog);
    }
}
