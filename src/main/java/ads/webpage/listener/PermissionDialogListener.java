/*
 * Handles six dialog callbacks for one key and title. v and s pass title to c.tc or c.f and finish
 * the host. tc forwards key and title to OooOo0. f, c and lf resolve an lf handler for key once,
 * reuse it, and call OooOOo0 with a handler token, the title, path number 2, 1 or 3, false and
 * null. None of these callbacks hides a dialog.
 */
package ads.webpage.listener;

import android.app.Dialog;

import com.lorradex.ch.c;
import com.lorradex.id.s;
import com.lorradex.ml.lf;
import com.bytedance.sdk.openadsdk.core.activity.base.TTDelegateActivity;

public final class PermissionDialogListener implements s.v {
    public final TTDelegateActivity activity;
    public final String title;
    public final String key;
    public final String url;
    public final String label;
    public final String content;
    /**
     * Null until f, c or lf first runs; a null lookup leaves it null, so the next call retries.
     */
    public lf cachedHandler;

    public PermissionDialogListener(TTDelegateActivity activity,
                                    String title,
                                    String key,
                                    String url,
                                    String label,
                                    String content) {
        this.activity = activity;
        this.title = title;
        this.key = key;
        this.url = url;
        this.label = label;
        this.content = content;
        this.cachedHandler = null;
    }

    @Override
    public void v(Dialog dialog) {
        com.lorradex.ub.c.tc(title);
        activity.finish();
    }

    @Override
    public void tc(Dialog dialog) {
        TTDelegateActivity host = activity;
        // The last argument is null, and the activity is not finished here.
        host.OooOo0(key, title, false, null);
    }

    @Override
    public void s(Dialog dialog) {
        com.lorradex.ub.c.f(title);
        activity.finish();
    }

    @Override
    public void f(Dialog dialog) {
        if (cachedHandler == null) {
            cachedHandler = c.v(key);
        }
        lf handler = cachedHandler;
        if (handler != null) {
            // Token from ek() with path 2; c uses x() with 1, and lf uses k() with 3.
            String token = handler.ek();
            String message = title;
            activity.OooOOo0(token, message, 2, false, null);
        }
    }

    @Override
    public void c(Dialog dialog) {
        if (cachedHandler == null) {
            cachedHandler = c.v(key);
        }
        lf handler = cachedHandler;
        // Returns silently when key resolves to nothing.
        if (handler == null) {
            return;
        }
        String token = handler.x();
        String message = title;
        activity.OooOOo0(token, message, 1, false, null);
    }

    @Override
    public void lf(Dialog dialog) {
        // Runs before the lookup, so url, label and content reach OooO even when key resolves to
        // nothing.
        TTDelegateActivity.OooO(url, label, content);
        if (cachedHandler == null) {
            cachedHandler = c.v(key);
        }
        lf handler = cachedHandler;
        if (handler == null) {
            return;
        }
        String token = handler.k();
        String message = title;
        activity.OooOOo0(token, message, 3, false, null);
    }
}
