/*
 * Fragment adapter for MainActivity's pager. Pages 0 to 2 create new ComposeHost, Vocabulary and
 * FavoriteBook fragments. Page 4 is the article fragment held by the activity. Page 3, and any
 * other index, creates an UpdateNoticeFragment. Tablets report five pages and phones four, so on
 * phones index 4 is never requested.
 */
package app.dispatch;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.zaltabex.module_host.MainActivity;

import app.compose.screens.ComposeHostFragment;
import app.reading.ui.FavoriteBookFragment;
import ui.mine.UpdateNoticeFragment;
import ui.vocabulary.VocabularyComposeFragment;

public final class MainPagerAdapter extends FragmentStateAdapter {
    public final MainActivity activity;

    public MainPagerAdapter(MainActivity mainActivity, FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.activity = mainActivity;
    }

    @Override
    public final Fragment createFragment(int i) {
        if (i == 0) {
            return new ComposeHostFragment();
        }
        if (i == 1) {
            return new VocabularyComposeFragment();
        }
        if (i == 2) {
            return new FavoriteBookFragment();
        }
        // Index 3 lands here. Index 4 is the only page that takes a fragment from the activity
        // instead of creating a new one.
        if (i != 4) {
            return new UpdateNoticeFragment();
        }
        int i2 = MainActivity.INITIAL_PAGE;
        // The article page comes from getArticleFragment, the same accessor MainTabSelectListener
        // uses to mark that fragment for loading.
        return this.activity.getArticleFragment();
    }

    @Override
    public final int getItemCount() {
        if (this.activity.isTablet) {
            return 5;
        }
        return 4;
    }
}
