/*
 * Result callback for the web page activity. The no-argument v removes pending messages with what
 * 10 from the page's OooOOO0 queue when OooO00o() passes. Both the three-argument v and tc call
 * the page's OooO0OO().
 */
package ads.webpage.listener;

import com.lorradex.att.tc;
import com.bytedance.sdk.openadsdk.core.activity.base.TTWebPageActivity;

public final class WebPageCallback implements tc.v {
    public final TTWebPageActivity page;

    public WebPageCallback(TTWebPageActivity tTWebPageActivity) {
        this.page = tTWebPageActivity;
    }

    @Override // com.lorradex.att.tc.v
    public final void v() {
        int i = TTWebPageActivity.OooOOO;
        TTWebPageActivity tTWebPageActivity = this.page;
        if (tTWebPageActivity.OooO00o()) {
            // Only messages whose what is 10 are removed; other queued messages stay.
            tTWebPageActivity.OooOOO0.removeMessages(10);
        }
    }

    @Override // com.lorradex.att.tc.v
    public final void v(int i, String str, boolean z) {
        int i2 = TTWebPageActivity.OooOOO;
        this.page.OooO0OO();
    }

    @Override // com.lorradex.att.tc.v
    public final void tc() {
        int i = TTWebPageActivity.OooOOO;
        this.page.OooO0OO();
    }
}
