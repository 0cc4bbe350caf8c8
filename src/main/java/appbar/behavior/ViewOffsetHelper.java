/*
 * Stores a view's laid-out top and left together with a wanted top offset. applyOffsets moves the
 * view so its top lands at layoutTop + topOffset and its left at layoutLeft.
 */
package appbar.behavior;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewOffsetHelper {
    public int layoutTop;
    public int layoutLeft;
    public int topOffset;
    public final View view;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    public final void applyOffsets() {
        int i = this.topOffset;
        View view = this.view;
        // Only the difference from the current position is applied. For example, layoutTop 100,
        // current top 110 and topOffset 30 give a shift of 30 - 10 = 20, so the top becomes 130.
        ViewCompat.offsetTopAndBottom(view, i - (view.getTop() - this.layoutTop));
        ViewCompat.offsetLeftAndRight(view, 0 - (view.getLeft() - this.layoutLeft));
    }
}
