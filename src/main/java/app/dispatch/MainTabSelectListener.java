/*
 * Int consumer called with a tab index. It moves MainActivity's pager to that page without
 * animation. For page 4 it also marks the article fragment as needing a load, and starts the load
 * at once if that fragment is already resumed.
 */
package app.dispatch;

import androidx.viewpager2.widget.ViewPager2;

import com.zaltabex.module_host.MainActivity;

import java.util.function.IntConsumer;

import app.reading.article.HomeFragment;

public final class MainTabSelectListener implements IntConsumer {
    public final MainActivity activity;

    public MainTabSelectListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(int i) {
        MainActivity activity2 = this.activity;
        ((ViewPager2) ((MainActivity) activity2).binding.sixthView).setCurrentItem(i, false);
        if (i == 4) {
            HomeFragment articleFragment = ((MainActivity) activity2).getArticleFragment();
            // The flag is set whether or not the load starts now. Only a resumed fragment gets
            // startArticleLoad called directly from here.
            articleFragment.setNeedsLoad(true);
            if (articleFragment.isResumed()) {
                articleFragment.startArticleLoad();
            }
        }
    }
}
