// Stand-in for the ad SDK's landing-page activity (com.bytedance.sdk.openadsdk.core.activity.base.TTWebPageActivity).
package com.bytedance.sdk.openadsdk.core.activity.base;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class TTWebPageActivity extends Activity {
    public static int OooOOO;

    /** The page's handler (message 10 is the load time-out). */
    public Handler OooOOO0 = new Handler(Looper.getMainLooper());

    /** Whether the page is still loading; the stand-in loads nothing. */
    public boolean OooO00o() {
        return false;
    }

    /** Reports the page load; nothing to report in the stand-in. */
    public void OooO0OO() {
    }
}
