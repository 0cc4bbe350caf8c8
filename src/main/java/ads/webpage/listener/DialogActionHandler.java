/*
 * Answers five dialog actions for one key and message. Two of them pass the message to c.tc or c.f
 * and finish the host. The other three forward to the host and then hide its OooOOOO dialog
 * without finishing. The v() and f() paths share an lf handler that is looked up lazily from
 * com.lorradex.ch.c.v(key).
 */
package ads.webpage.listener;

import android.app.Dialog;

import com.lorradex.id.ek;
import com.lorradex.id.zg;
import com.lorradex.ml.lf;
import com.lorradex.ub.c;
import com.bytedance.sdk.openadsdk.core.activity.base.TTDelegateActivity;

public final class DialogActionHandler implements zg.v {
    public final TTDelegateActivity activity;
    public final String message;
    public final String key;
    /**
     * Filled on first use by v() or f(). A null lookup result is not remembered, so the key is
     * looked up again on the next call.
     */
    public lf cachedHandler;

    public DialogActionHandler(TTDelegateActivity activity, String message, String key) {
        this.activity = activity;
        this.message = message;
        this.key = key;
        this.cachedHandler = null;
    }

    @Override
    public void v(Dialog dialog) {
        // v(Dialog) and s(Dialog) both end the activity; they differ only in whether c.tc or c.f
        // receives the message.
        c.tc(message);
        activity.finish();
    }

    @Override
    public void v() {
        if (cachedHandler == null) {
            cachedHandler = com.lorradex.ch.c.v(key);
        }
        lf handler = cachedHandler;
        TTDelegateActivity host = activity;
        if (handler != null) {
            // Path number 1 with handler.x(); f() uses 2 with handler.ek().
            host.OooOOo0(handler.x(), message, 1, false, host.OooOOOO);
        }
        // Hides even when no handler was found. hide rather than dismiss keeps the dialog
        // available to show again.
        Dialog d = host.OooOOOO;
        if (d != null) {
            d.hide();
        }
    }

    @Override
    public void tc(Dialog dialog) {
        TTDelegateActivity host = activity;
        ek holder = host.OooOOOO;
        String message = this.message;
        // Passes key, message, false and the holder, then hides like v(); the activity stays open.
        host.OooOo0(key, message, false, holder);
        Dialog d = host.OooOOOO;
        if (d != null) {
            d.hide();
        }
    }

    @Override
    public void s(Dialog dialog) {
        c.f(message);
        activity.finish();
    }

    @Override
    public void f(Dialog dialog) {
        if (cachedHandler == null) {
            cachedHandler = com.lorradex.ch.c.v(key);
        }
        lf handler = cachedHandler;
        TTDelegateActivity host = activity;
        if (handler != null) {
            host.OooOOo0(handler.ek(), message, 2, false, host.OooOOOO);
        }
        Dialog d = host.OooOOOO;
        if (d != null) {
            d.hide();
        }
    }
}
