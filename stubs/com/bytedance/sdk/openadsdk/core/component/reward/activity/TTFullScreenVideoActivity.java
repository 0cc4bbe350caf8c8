// Stand-in for the ad SDK's full-screen video activity (com.bytedance.sdk.openadsdk.core.component.reward.activity.TTFullScreenVideoActivity):
// only the fields the app reads.
package com.bytedance.sdk.openadsdk.core.component.reward.activity;

import android.app.Activity;

import java.util.concurrent.atomic.AtomicBoolean;

public class TTFullScreenVideoActivity extends Activity {
    /** Set once the close report was sent. */
    public final AtomicBoolean e_3 = new AtomicBoolean(false);
    /** The ad model. */
    public Object nk_2;
    /** Play time. */
    public long y;
}
