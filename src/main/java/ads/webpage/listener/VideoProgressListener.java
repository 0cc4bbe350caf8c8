/*
 * Progress listener for the video web page that forwards the first progress value j to ek.jm().v
 * when the page's OooO0OO() check passes; the second value j2 is not used.
 */
package ads.webpage.listener;

import com.lorradex.bbz.ek;
import com.lorradex.vjk.v;
import com.bytedance.sdk.openadsdk.core.activity.base.TTVideoWebPageActivity;

public final class VideoProgressListener extends v {
    public final TTVideoWebPageActivity page;

    public VideoProgressListener(TTVideoWebPageActivity tTVideoWebPageActivity) {
        this.page = tTVideoWebPageActivity;
    }

    @Override // com.lorradex.vjk.v
    public final void v(long j, long j2) {
        int i = TTVideoWebPageActivity.OooOoo0;
        if (this.page.OooO0OO()) {
            ek.jm().v(j);
        }
    }
}
