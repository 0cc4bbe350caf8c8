/*
 * Click listener that hands the native page a NativeRetryCallback wrapping this listener. The
 * callback's results then reach the same page through parent.page.
 */
package ads.webpage.listener;

import android.view.View;

import com.bytedance.sdk.openadsdk.core.activity.base.TTNativePageActivity;

public final class NativePageClickListener implements View.OnClickListener {
    public final TTNativePageActivity page;

    public NativePageClickListener(TTNativePageActivity tTNativePageActivity) {
        this.page = tTNativePageActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.page.v(new NativeRetryCallback(this));
    }
}
