// Stand-in for the ad SDK's mediation delegate activity (com.bytedance.msdk.api.activity.TTDelegateActivity).
package com.bytedance.msdk.api.activity;

import android.app.Activity;

public class TTDelegateActivity extends Activity {
}
