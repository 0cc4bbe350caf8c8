/*
 * Keeps MainActivity's navigation views in step with its pager. On each page selection it checks
 * the matching menu item when the menu has one, tells the tablet navigation view which destination
 * is selected, and asks the activity to recompute its width-dependent layout.
 */
package app.dispatch;

import android.view.Menu;

import androidx.viewpager2.widget.ViewPager2;

import com.zaltabex.module_host.MainActivity;
import com.zaltabex.module_reading.ui.home.TabletMainNavigationView;

public final class MainMenuPageCallback extends ViewPager2.OnPageChangeCallback {
    public final MainActivity activity;
    public final Menu menu;

    public MainMenuPageCallback(MainActivity mainActivity, Menu menu2) {
        this.activity = mainActivity;
        this.menu = menu2;
    }

    @Override
    public final void onPageSelected(int i) {
        super.onPageSelected(i);
        Menu menu2 = this.menu;
        // A page index past the menu's last item would make getItem throw, so for such pages the
        // menu is left as it was.
        if (i < menu2.size()) {
            menu2.getItem(i).setChecked(true);
        }
        ((TabletMainNavigationView) ((MainActivity) this.activity).binding.fifthView).setSelectedDestination(i);
        ((MainActivity) this.activity).updateLayoutForWidth();
    }
}
