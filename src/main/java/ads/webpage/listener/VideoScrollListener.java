/*
 * Player listener with five callbacks, four of which are empty. q_ calls zg() on the host's OooO
 * player only when the scroll view exists and its v() returns false.
 */
package ads.webpage.listener;

import com.lorradex.mvt.TTScrollView;
import com.lorradex.q.s;
import com.bytedance.sdk.openadsdk.core.activity.base.TTVideoScrollWebPageActivity;

/**
 * 视频页的播放回调：只在 q_() 中根据滚动视图状态调用播放器。
 */
public final class VideoScrollListener implements s.s_2 {

    public final TTVideoScrollWebPageActivity activity;

    public VideoScrollListener(TTVideoScrollWebPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void r_() {
    }

    @Override
    public void q_() {
        TTVideoScrollWebPageActivity host = activity;
        TTScrollView view = host.OooOoo;
        // A missing scroll view also skips the call.
        if (view == null || view.v()) {
            return;
        }
        s player = host.OooO;
        // A null player is skipped.
        if (player != null) {
            player.zg();
        }
    }

    @Override
    public void s_() {
    }

    @Override
    public void v(long progress, long duration) {
    }

    @Override
    public void t_() {
    }
}
