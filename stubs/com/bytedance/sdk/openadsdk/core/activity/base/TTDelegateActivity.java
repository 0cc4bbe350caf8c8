// Stand-in for the ad SDK's delegate activity (com.bytedance.sdk.openadsdk.core.activity.base.TTDelegateActivity):
// the screen the SDK opens for its permission, download and privacy dialogs. Only the members its listeners use.
package com.bytedance.sdk.openadsdk.core.activity.base;

import android.app.Activity;
import android.app.Dialog;

import com.lorradex.id.ek;
import com.lorradex.rou.zg;

import org.json.JSONArray;

public class TTDelegateActivity extends Activity {
    /** The caller's callback for the dialog flow that is running; none in the stand-in. */
    public static zg OooOo0o;

    /** The dialogs the activity shows; none until the SDK builds one. */
    public ek OooOOOO;
    public Dialog OooOOo;
    public Dialog OooOOO0;
    public Dialog OooOO0o;

    /** Shows the download-details dialog; the stand-in has no such dialog. */
    public void OooOOo(String codeId, String requestId, String adType, float rate, String sdkVersion,
                       String extraString, JSONArray extras, String placement, String adUnitId, String bidId,
                       String reward, String extra, String ext, String source, String channel) {
    }

    /** Opens a privacy/permission page of the app info; none in the stand-in. */
    public void OooOOo0(String url, String title, int kind, boolean finishOnClose, ek backTo) {
    }

    /** Opens the permission list of the app info; none in the stand-in. */
    public void OooOo0(String key, String title, boolean finishOnClose, ek backTo) {
    }

    /** Reports a page opened from the dialog; nothing to report in the stand-in. */
    public static void OooO(String url, String label, String content) {
    }
}
