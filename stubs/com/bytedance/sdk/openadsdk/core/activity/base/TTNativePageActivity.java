// Stand-in for the ad SDK's native landing-page activity (com.bytedance.sdk.openadsdk.core.activity.base.TTNativePageActivity):
// only the members the app reads.
package com.bytedance.sdk.openadsdk.core.activity.base;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;

public class TTNativePageActivity extends Activity {
    /** The dialog-replacement callback, if any. */
    public static WeakReference<Object> OooOoO0;
    /** The ad model. */
    public Object nk_2;
    public Context c_3 = this;

    /** Checks the landing page; the stand-in answers at once. */
    public void v(com.lorradex.att.tc.v callback) {
        if (callback != null) callback.v();
    }

    public void ni() {
    }

    public void zq() {
    }
}
