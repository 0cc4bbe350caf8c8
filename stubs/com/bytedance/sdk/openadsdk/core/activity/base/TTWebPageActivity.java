// Stand-in for the ad SDK's landing-page activity (com.bytedance.sdk.openadsdk.core.activity.base.TTWebPageActivity).
package com.bytedance.sdk.openadsdk.core.activity.base;

import android.app.Activity;

public class TTWebPageActivity extends Activity {
    public static int OooOOO;
}
