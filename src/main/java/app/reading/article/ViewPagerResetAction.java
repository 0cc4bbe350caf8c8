/*
 * Holds a HomeFragment and an action code, both fixed at construction. Each call to invoke carries
 * out that action on the fragment or on its host activity.
 */
package app.reading.article;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import kotlin.Unit;
import app.reading.compose.LayoutChangeCallback;

import com.zaltabex.module_host.MainActivity;

import kotlin.jvm.functions.Function0;

// action 0 refreshes the fragment; any other action moves the host activity's pager to the first page.
public final class ViewPagerResetAction implements Function0 {
    public final HomeFragment host;
    public final int action;

    public ViewPagerResetAction(HomeFragment host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        Unit result = Unit.INSTANCE;
        switch (this.action) {
            case 0: {
                HomeFragment hf = this.host;
                int i = HomeFragment.$stable;
                hf.startArticleLoad();
                return result;
            }
            default: {
                HomeFragment hf = this.host;
                FragmentActivity activity = hf.getActivity();
                LayoutChangeCallback callback;
                // A null activity, as for a detached fragment, fails this check, so the pager call
                // is skipped.
                if (activity instanceof LayoutChangeCallback) {
                    callback = (LayoutChangeCallback) activity;
                } else {
                    callback = null;
                }
                if (callback != null) {
                    ((ViewPager2) ((MainActivity) callback).binding.sixthView).setCurrentItem(0, false);
                }
                return result;
            }
        }
    }
}
