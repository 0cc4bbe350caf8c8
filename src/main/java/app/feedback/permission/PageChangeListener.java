/*
 * Keeps PictureSelectActivity.currentPage in step with the ViewPager and colors the album title to
 * match: opaque black on page 0 and gray #999999 on every other page.
 */
package app.feedback.permission;

import android.graphics.Color;

import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import com.zaltabex.lib_pictureselect.activity.PictureSelectActivity;

public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final PictureSelectActivity activity;

    public PageChangeListener(PictureSelectActivity pictureSelectActivity) {
        this.activity = pictureSelectActivity;
    }

    /**
     * Scroll events need no handling here; only the settled page matters.
     */
    public final void onPageScrollStateChanged(int i) {
    }

    public final void onPageScrolled(int i, float f, int i2) {
    }

    public final void onPageSelected(int i) {
        PictureSelectActivity pictureSelectActivity = this.activity;
        pictureSelectActivity.currentPage = i;
        if (i == 0) {
            pictureSelectActivity.albumTitleView.setTextColor(ViewCompat.MEASURED_STATE_MASK);
        } else {
            pictureSelectActivity.albumTitleView.setTextColor(Color.parseColor("#999999"));
        }
    }
}
