// Stand-in for the ad SDK's video landing-page activity (com.bytedance.sdk.openadsdk.core.activity.base.TTVideoWebPageActivity):
// only the members its listeners use.
package com.bytedance.sdk.openadsdk.core.activity.base;

import android.app.Activity;
import android.view.View;

import com.lorradex.by.NativeVideoTsView;
import com.lorradex.q.s;

public class TTVideoWebPageActivity extends Activity {
    public static int OooOoo0;

    /** The page's video player; none in the stand-in. */
    public s OooO;
    /** The title bar, the close button and the video frame. */
    public View g;
    public View OooOO0;
    public View OooOO0O;
    /** The video frame's margins and size, kept while it is full screen. */
    public int OooOOO;
    public int OooOOO0;
    public int OooOOOO;
    public int OooOOOo;
    /** Whether the video is full screen. */
    public boolean OooOo0;

    /** The page's video view and web view (none in the stand-in), and the last network type seen. */
    public NativeVideoTsView OooO0oo;
    public View n;
    public int OooOoO0;

    /** Whether the video was paused by the user; not in the stand-in. */
    public boolean OooO0O0() {
        return false;
    }

    /** Whether the player may be resumed; not without a player. */
    public boolean OooO00o() {
        return OooO != null;
    }

    /** Whether playback progress is recorded; not in the stand-in. */
    public boolean OooO0OO() {
        return false;
    }
}
