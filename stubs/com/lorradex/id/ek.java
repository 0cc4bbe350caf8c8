// Stand-in for the ad SDK's download-details dialog (com.lorradex.id.ek).
package com.lorradex.id;

import android.app.Dialog;
import android.content.Context;

import com.lorradex.rou.zg;

public class ek extends Dialog {
    public zg callback;

    public ek(Context context) {
        super(context);
    }

    /** Sets the callback of the dialog's flow. */
    public void v(zg callback) {
        this.callback = callback;
    }
}
