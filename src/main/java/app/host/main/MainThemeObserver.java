/*
 * Dispatches LiveData changes to one of three UI reactions, chosen by the variant fixed at
 * construction. Variant 0 turns loading codes into showing or hiding a loading indicator, and
 * variant 1 finishes the activity. Any other variant repaints the main screen's navigation and
 * backgrounds for a dark or light flag. Variants 0 and 1 cast the owner to BaseThemeActivity2 and
 * any other variant casts it to MainActivity, so the owner passed in must match the variant.
 */
package app.host.main;

import android.content.res.ColorStateList;
import android.graphics.Color;

import androidx.core.view.WindowCompat;
import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import com.zaltabex.module_host.MainActivity;
import com.zaltabex.module_reading.ui.home.TabletMainNavigationView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.base.BaseActivity;

import app.progress.LoadingInfo;

import app.ui.about.StatusBarManager;

public final class MainThemeObserver implements Observer {

    public final int variant;
    public final BaseActivity owner;

    public MainThemeObserver(BaseActivity baseActivity, int i) {
        this.variant = i;
        this.owner = baseActivity;
    }

    @Override
    public final void onChanged(Object object) {
        BaseActivity baseActivity = this.owner;
        switch (variant) {
            case 0:
                BaseThemeActivity2 baseThemeActivity = (BaseThemeActivity2) baseActivity;
                LoadingInfo loadingInfo = (LoadingInfo) object;
                baseThemeActivity.getClass();
                // Code 1001 shows loading with the message, 1002 dismisses it, and every other
                // code is ignored.
                int i = loadingInfo.code;
                if (i != 1001) {
                    if (i == 1002) {
                        baseThemeActivity.dismissLoading();
                        return;
                    }
                    return;
                } else {
                    baseThemeActivity.showLoading(loadingInfo.message);
                    return;
                }
            case 1:
                BaseThemeActivity2 baseThemeActivity2 = (BaseThemeActivity2) baseActivity;
                // The emitted number is not used; any emission on the finish stream closes the
                // activity.
                Integer num = (Integer) object;
                baseThemeActivity2.finish();
                return;
            default:
                MainActivity mainActivity = (MainActivity) baseActivity;
                Boolean bool = (Boolean) object;
                int i2 = MainActivity.INITIAL_PAGE;
                mainActivity.getClass();
                // A true flag selects the dark palette, e.g. nav surface #1C2026 and page #121418;
                // false gives #FFFFFF and #F8F8F8.
                int colorStateList = Color.parseColor(bool.booleanValue() ? "#1C2026" : "#FFFFFF");
                int colorStateList2 = Color.parseColor(bool.booleanValue() ? "#121418" : "#F8F8F8");
                // The checked state is listed first so selected items get the accent color; the
                // empty state set matches every other item and gets the muted color.
                ColorStateList colorStateList3 = new ColorStateList(new int[][]{new int[]{android.R.attr.state_checked}, new int[0]}, new int[]{Color.parseColor(bool.booleanValue() ? "#528BFF" : "#0055FF"), Color.parseColor(bool.booleanValue() ? "#B0B6C0" : "#666666")});
                ((BottomNavigationView) mainActivity.binding.secondView).setBackgroundColor(colorStateList);
                ((BottomNavigationView) mainActivity.binding.secondView).setItemIconTintList(colorStateList3);
                ((BottomNavigationView) mainActivity.binding.secondView).setItemTextColor(colorStateList3);
                ((TabletMainNavigationView) mainActivity.binding.fifthView).setBackgroundColor(colorStateList);
                // Root and pager backgrounds are repainted only on phones; tablets instead go
                // through updateBackground below.
                if (!mainActivity.isTablet) {
                    mainActivity.binding.getRoot().setBackgroundColor(colorStateList2);
                    ((ViewPager2) mainActivity.binding.sixthView).setBackgroundColor(colorStateList2);
                }
                mainActivity.getWindow().setNavigationBarColor(colorStateList);
                // Navigation bar icons are drawn dark only in light mode, so they stay visible
                // against the light bar color.
                WindowCompat.getInsetsController(mainActivity.getWindow(), mainActivity.binding.getRoot()).setAppearanceLightNavigationBars(!bool.booleanValue());
                if (mainActivity.isTablet) {
                    mainActivity.updateBackground();
                    StatusBarManager.setupActivityWindow(mainActivity, bool.booleanValue());
                    return;
                }
                return;
        }
    }
}
