/*
 * Page-change callback that forwards each selected guide page index to
 * GuideActivity.updateNavigation, so the navigation controls follow swipes as well as button taps.
 */
package app.dispatch;

import androidx.viewpager2.widget.ViewPager2;

import com.zaltabex.module_host.GuideActivity;

public final class GuidePageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final GuideActivity activity;

    public GuidePageChangeCallback(GuideActivity guideActivity) {
        this.activity = guideActivity;
    }

    @Override
    public final void onPageSelected(int i) {
        int i2 = GuideActivity.INITIAL_PAGE;
        this.activity.updateNavigation(i);
    }
}
