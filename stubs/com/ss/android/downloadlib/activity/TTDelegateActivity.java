// Stand-in for the ad SDK's download delegate activity (com.ss.android.downloadlib.activity.TTDelegateActivity).
package com.ss.android.downloadlib.activity;

import android.app.Activity;

public class TTDelegateActivity extends Activity {
}
