/*
 * Sets MainActivity's pager offscreen page limit after a delay. Mode 0 posts a mode-1 runnable to
 * the pager's queue, and mode 1 sets the limit to 4 on tablets and 3 on phones. With four pages
 * and a limit of 3, every page stays within the limit from any position, and likewise for five
 * pages with a limit of 4.
 */
package app.dispatch;

import androidx.viewpager2.widget.ViewPager2;

import com.zaltabex.module_host.MainActivity;

public final class MainPagerRunnable implements Runnable {
    public final int mode;
    public final MainActivity activity;

    public MainPagerRunnable(MainActivity activity2, int i) {
        this.mode = i;
        this.activity = activity2;
    }

    @Override
    public final void run() {
        int i = this.mode;
        MainActivity activity2 = this.activity;
        switch (i) {
            case 0:
                ((ViewPager2) ((MainActivity) activity2).binding.sixthView).post(new MainPagerRunnable(activity2, 1));
                return;
            default:
                ((ViewPager2) ((MainActivity) activity2).binding.sixthView).setOffscreenPageLimit(((MainActivity) activity2).isTablet ? 4 : 3);
                return;
        }
    }
}
