// Stand-in for the ad SDK's video landing-page activity (com.bytedance.sdk.openadsdk.core.activity.base.TTVideoWebPageActivity).
package com.bytedance.sdk.openadsdk.core.activity.base;

import android.app.Activity;

public class TTVideoWebPageActivity extends Activity {
}
