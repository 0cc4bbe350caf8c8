// Stand-in for the ad SDK's download-confirm dialog (com.lorradex.id.zg): its callback (confirm, links, cancel).
package com.lorradex.id;

import android.app.Dialog;

public class zg {
    public interface v {
        void v();

        void v(Dialog dialog);

        void tc(Dialog dialog);

        void s(Dialog dialog);

        void f(Dialog dialog);
    }
}
