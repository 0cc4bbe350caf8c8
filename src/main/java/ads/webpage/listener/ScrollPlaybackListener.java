/*
 * Reacts to a visibility flag from the scroll view by calling one of two methods on the host's
 * OooO player, and only when that player is an f.
 */
package ads.webpage.listener;

import com.lorradex.by.f;
import com.lorradex.jk.ck;
import com.lorradex.mvt.TTScrollView;
import com.bytedance.sdk.openadsdk.core.activity.base.TTVideoScrollWebPageActivity;
import com.bytedance.sdk.openadsdk.core.activity.base.TTVideoWebPageActivity;

/**
 * TTScrollView -> 视频播放的滚动监听器。
 */
public final class ScrollPlaybackListener implements TTScrollView.v {

    public final TTVideoScrollWebPageActivity activity;

    public ScrollPlaybackListener(TTVideoScrollWebPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void v(boolean visible) {
        TTVideoWebPageActivity host = activity;
        try {
            // Players that are null or not an f are left alone.
            if (host.OooO != null && (host.OooO instanceof f)) {
                // lf(false) runs only when visible is true and e() is false. Every other case,
                // including visible with e() true, calls lf() with no arguments.
                if (visible && !host.OooO.e()) {
                    ((f) host.OooO).lf(false);
                } else {
                    host.OooO.lf();
                }
            }
        } catch (Throwable t) {
            // Any Throwable from the player is logged and swallowed, so the scroll callback never
            // throws.
            ck.v("TTVideoScrollWebPageActivity", "onCreate isShow error", t);
        }
    }
}
