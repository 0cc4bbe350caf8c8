/*
 * Global-layout listener that works out whether anything occupies the bottom of MainActivity and
 * stores the result in its bottomBarVisible flag. The flag is true when the bottom navigation view
 * is visible, or when the fourthView or thirdView frame is visible with a nonzero height.
 */
package app.dispatch;

import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.zaltabex.module_host.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class BottomBarVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MainActivity activity;

    public BottomBarVisibilityListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onGlobalLayout() {
        boolean z;
        MainActivity mainActivity = this.activity;
        // A visibility of 0 is View.VISIBLE. A frame that is visible but still has zero height
        // does not count as occupying the bottom.
        if (((BottomNavigationView) ((MainActivity) mainActivity).binding.secondView).getVisibility() == 0 || (((FrameLayout) ((MainActivity) mainActivity).binding.fourthView).getVisibility() == 0 && ((FrameLayout) ((MainActivity) mainActivity).binding.fourthView).getHeight() > 0)) {
            z = true;
        } else {
            z = false;
        }
        if (z || (((FrameLayout) ((MainActivity) mainActivity).binding.thirdView).getVisibility() == 0 && ((FrameLayout) ((MainActivity) mainActivity).binding.thirdView).getHeight() > 0)) {
            z = true;
        }
        // This runs on every layout pass, so the layout is invalidated only when the flag actually
        // changes, avoiding a redraw on each pass.
        if (((MainActivity) mainActivity).bottomBarVisible != z) {
            ((MainActivity) mainActivity).bottomBarVisible = z;
            ((MainActivity) mainActivity).binding.getLayout().invalidate();
        }
    }
}
