/*
 * Lays out and measures a header child using the CoordinatorLayout's dependency list for that
 * child. The list is passed to AppBarLayout$ScrollingViewBehavior.OooO0o, and then the
 * coordinator's own layout is used.
 */
package appbar.behavior;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout$ScrollingViewBehavior;

import java.util.List;

public abstract class ScrollingHeaderBehavior extends HeaderBehavior {
    public int headerOffset;

    public ScrollingHeaderBehavior() {
        new Rect();
        new Rect();
    }

    public ScrollingHeaderBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        new Rect();
        new Rect();
    }

    @Override
    public final void layoutChild(CoordinatorLayout coordinatorLayout, View view, int i) {
        // The child's dependencies are handed to OooO0o first, and then the coordinator lays out
        // the child with layout direction i.
        List dependencies = coordinatorLayout.getDependencies(view);
        AppBarLayout$ScrollingViewBehavior.OooO0o(dependencies);
        coordinatorLayout.onLayoutChild(view, i);
    }

    @Override
    public final boolean onMeasureChild(CoordinatorLayout coordinatorLayout, View view, int i, int i2, int i3, int i4) {
        int i5 = view.getLayoutParams().height;
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT; only these heights trigger the dependency
        // lookup.
        if (i5 == -1 || i5 == -2) {
            List dependencies = coordinatorLayout.getDependencies(view);
            AppBarLayout$ScrollingViewBehavior.OooO0o(dependencies);
            // Both paths return false, which leaves the measuring of the child to the
            // CoordinatorLayout.
            return false;
        }
        return false;
    }
}
