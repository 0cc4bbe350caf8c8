/*
 * Keeps the host's OooOooo flag in step with the view's vertical offset on every scroll change.
 */
package ads.webpage.listener;

import android.view.View;

import com.bytedance.sdk.openadsdk.core.activity.base.TTSevenScreenWebPageActivity;

/**
 * 记录滚动视图是否回到顶部。
 */
public final class ScrollStateListener implements View.OnScrollChangeListener {

    public final TTSevenScreenWebPageActivity activity;

    public ScrollStateListener(TTSevenScreenWebPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Only scrollY counts; any nonzero value, such as 1, stores false.
        activity.OooOooo = scrollY == 0;
    }
}
