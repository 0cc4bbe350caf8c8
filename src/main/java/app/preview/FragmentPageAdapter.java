/*
 * Serves a list of fragments to a ViewPager, page n being the list's element n, with the list kept
 * as passed in.
 */
package app.preview;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentPageAdapter extends FragmentPagerAdapter {

    public final List<Fragment> fragments;

    public FragmentPageAdapter(FragmentManager fragmentManager, ArrayList<Fragment> fragments) {
        // With this behavior only the page being shown is resumed; the others go no further than
        // started.
        super(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
