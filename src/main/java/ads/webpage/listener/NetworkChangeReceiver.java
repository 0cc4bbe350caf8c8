/*
 * Handles connectivity-change broadcasts for a video web page activity. It compares the new
 * network value i with OooOoO0, the value stored from the previous broadcast. When the value
 * leaves 0 it posts a TaskDispatcher of kind 9 through x.tc(). It forwards changes to the native
 * video controller and finally records i.
 */
package ads.webpage.listener;

import android.content.Context;
import android.content.Intent;

import com.lorradex.by.NativeVideoTsView;
import com.lorradex.by.f;
import com.lorradex.ip.s;
import com.lorradex.jk.x;
import com.bytedance.sdk.openadsdk.core.activity.base.TTVideoWebPageActivity;
import ads.gdt.TaskDispatcher;

public final class NetworkChangeReceiver implements s {
    public final TTVideoWebPageActivity page;

    public NetworkChangeReceiver(TTVideoWebPageActivity tTVideoWebPageActivity) {
        this.page = tTVideoWebPageActivity;
    }

    @Override // com.lorradex.ip.s
    public final void v(Context context, Intent intent, boolean z, int i) {
        if ("android.net.conn.CONNECTIVITY_CHANGE".equals(intent.getAction())) {
            TTVideoWebPageActivity tTVideoWebPageActivity = this.page;
            // Only a change from 0 to a non-zero value triggers the post, and only when both g and
            // n exist on the page.
            if (tTVideoWebPageActivity.OooOoO0 == 0 && i != 0 && tTVideoWebPageActivity.g != null && tTVideoWebPageActivity.n != null) {
                x.tc().post(new TaskDispatcher(this, 9));
            }
            NativeVideoTsView nativeVideoTsView = tTVideoWebPageActivity.OooO0oo;
            // The controller is called only when the value changed and OooO0O0() is false; for
            // example, stored 1 and new 1 skips the call.
            if (nativeVideoTsView != null && nativeVideoTsView.getNativeVideoController() != null && !tTVideoWebPageActivity.OooO0O0() && tTVideoWebPageActivity.OooOoO0 != i) {
                ((f) tTVideoWebPageActivity.OooO0oo.getNativeVideoController()).v(context, i);
            }
            // Updated last so that both checks above compare against the previous broadcast's
            // value.
            tTVideoWebPageActivity.OooOoO0 = i;
        }
    }
}
