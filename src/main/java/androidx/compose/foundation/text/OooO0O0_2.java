package androidx.compose.foundation.text;

import android.view.MenuItem;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.navigation.NavigationBarView;
import com.zaltabex.module_host.MainActivity;

import java.util.List;

/** Listener chosen by {@code kind}; 14 switches MainActivity's pager to the tapped bottom tab. */
public final class OooO0O0_2 implements NavigationBarView.OnItemSelectedListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public OooO0O0_2(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        switch (this.kind) {
            case 14 -> {
                MainActivity activity = (MainActivity) this.first;
                // second holds the menu's items in order, so an item's index is its page.
                int index = ((List) this.second).indexOf(item);
                if (index < 0) {
                    return false;
                }
                ((ViewPager2) activity.binding.sixthView).setCurrentItem(index, false);
                return true;
            }
        }
        return false;
    }
}
