/*
 * Result callback for the video web page that drives the page's OooO object. The no-argument v
 * calls OooO.lf() only when OooO and its j() exist and j().n() is true. The three-argument v and
 * tc call OooO.ek() when the page's OooO00o() check passes.
 */
package ads.webpage.listener;

import com.lorradex.att.tc;
import com.bytedance.sdk.openadsdk.core.activity.base.TTVideoWebPageActivity;

public final class VideoPageCallback implements tc.v {
    public final TTVideoWebPageActivity page;

    public VideoPageCallback(TTVideoWebPageActivity tTVideoWebPageActivity) {
        this.page = tTVideoWebPageActivity;
    }

    @Override // com.lorradex.att.tc.v
    public final void v() {
        TTVideoWebPageActivity tTVideoWebPageActivity = this.page;
        // Each link is checked in turn, so a null OooO or a null j() simply skips the call.
        if (tTVideoWebPageActivity.OooO != null && tTVideoWebPageActivity.OooO.j() != null && tTVideoWebPageActivity.OooO.j().n()) {
            tTVideoWebPageActivity.OooO.lf();
        }
    }

    @Override // com.lorradex.att.tc.v
    public final void v(int i, String str, boolean z) {
        TTVideoWebPageActivity tTVideoWebPageActivity = this.page;
        if (tTVideoWebPageActivity.OooO00o()) {
            tTVideoWebPageActivity.OooO.ek();
        }
    }

    @Override // com.lorradex.att.tc.v
    public final void tc() {
        TTVideoWebPageActivity tTVideoWebPageActivity = this.page;
        if (tTVideoWebPageActivity.OooO00o()) {
            tTVideoWebPageActivity.OooO.ek();
        }
    }
}
