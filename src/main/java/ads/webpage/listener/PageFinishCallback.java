/*
 * Result callback that finishes the delegate activity on the three-argument v and on tc. The
 * no-argument v does nothing and leaves the activity open.
 */
package ads.webpage.listener;

import com.lorradex.att.tc;
import com.bytedance.sdk.openadsdk.core.activity.base.TTDelegateActivity;

public final class PageFinishCallback implements tc.v {
    public final TTDelegateActivity page;

    public PageFinishCallback(TTDelegateActivity tTDelegateActivity) {
        this.page = tTDelegateActivity;
    }

    @Override // com.lorradex.att.tc.v
    public final void v() {
    }

    @Override // com.lorradex.att.tc.v
    public final void v(int i, String str, boolean z) {
        this.page.finish();
    }

    @Override // com.lorradex.att.tc.v
    public final void tc() {
        this.page.finish();
    }
}
