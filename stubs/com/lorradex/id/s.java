// Stand-in for the ad SDK's app-info dialog (com.lorradex.id.s): its callback (confirm, links, cancel).
package com.lorradex.id;

import android.app.Dialog;

public class s {
    public interface v {
        void v(Dialog dialog);

        void tc(Dialog dialog);

        void s(Dialog dialog);

        void f(Dialog dialog);

        void c(Dialog dialog);

        void lf(Dialog dialog);
    }
}
