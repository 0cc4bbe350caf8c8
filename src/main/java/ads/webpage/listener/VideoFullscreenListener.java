/*
 * Fullscreen toggle listener for the video web page. On entering fullscreen it hides g and OooOO0
 * and saves the current margins and size of OooOO0O into page fields. It then stretches OooOO0O to
 * fill its parent with zero margins. On leaving, it shows g and OooOO0 again and restores the
 * saved layout values.
 */
package ads.webpage.listener;

import android.view.ViewGroup;

import com.lorradex.q.s;
import com.lorradex.ub.up;
import com.bytedance.sdk.openadsdk.core.activity.base.TTVideoWebPageActivity;

public final class VideoFullscreenListener implements s.tc {
    public final TTVideoWebPageActivity page;

    public VideoFullscreenListener(TTVideoWebPageActivity tTVideoWebPageActivity) {
        this.page = tTVideoWebPageActivity;
    }

    @Override // com.lorradex.q.s.tc
    public final void v(boolean z) {
        TTVideoWebPageActivity tTVideoWebPageActivity = this.page;
        // The flag is stored even when the activity is finishing; only the layout changes below
        // are skipped then.
        tTVideoWebPageActivity.OooOo0 = z;
        if (!tTVideoWebPageActivity.isFinishing()) {
            if (z) {
                up.v(tTVideoWebPageActivity.g, 8);
                up.v(tTVideoWebPageActivity.OooOO0, 8);
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) tTVideoWebPageActivity.OooOO0O.getLayoutParams();
                // The exit branch restores these fields, so entry must run first for exit to bring
                // back the original layout.
                tTVideoWebPageActivity.OooOOO = marginLayoutParams.leftMargin;
                tTVideoWebPageActivity.OooOOO0 = marginLayoutParams.topMargin;
                tTVideoWebPageActivity.OooOOOO = marginLayoutParams.width;
                tTVideoWebPageActivity.OooOOOo = marginLayoutParams.height;
                // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so OooOO0O fills its parent.
                marginLayoutParams.width = -1;
                marginLayoutParams.height = -1;
                marginLayoutParams.topMargin = 0;
                marginLayoutParams.leftMargin = 0;
                tTVideoWebPageActivity.OooOO0O.setLayoutParams(marginLayoutParams);
                return;
            }
            up.v(tTVideoWebPageActivity.g, 0);
            up.v(tTVideoWebPageActivity.OooOO0, 0);
            // Restores width, height and margins from the fields saved on entry, in one
            // setLayoutParams call.
            ViewGroup.MarginLayoutParams marginLayoutParams2 = (ViewGroup.MarginLayoutParams) tTVideoWebPageActivity.OooOO0O.getLayoutParams();
            marginLayoutParams2.width = tTVideoWebPageActivity.OooOOOO;
            marginLayoutParams2.height = tTVideoWebPageActivity.OooOOOo;
            marginLayoutParams2.leftMargin = tTVideoWebPageActivity.OooOOO;
            marginLayoutParams2.topMargin = tTVideoWebPageActivity.OooOOO0;
            tTVideoWebPageActivity.OooOO0O.setLayoutParams(marginLayoutParams2);
        }
    }
}
