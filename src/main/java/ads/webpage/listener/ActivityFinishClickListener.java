/*
 * Click listener that closes the given native page activity when its view is tapped. The stored
 * type selects a switch branch, and both branches call finish on the page.
 */
package ads.webpage.listener;

import android.view.View;

import com.bytedance.sdk.openadsdk.core.activity.base.TTNativePageActivity;

public final class ActivityFinishClickListener implements View.OnClickListener {
    public final int type;
    public final TTNativePageActivity page;

    public ActivityFinishClickListener(TTNativePageActivity tTNativePageActivity, int i) {
        this.type = i;
        this.page = tTNativePageActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.page.finish();
                return;
            default:
                this.page.finish();
                return;
        }
    }
}
