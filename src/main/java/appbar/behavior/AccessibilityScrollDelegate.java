/*
 * Gives a CoordinatorLayout's app-bar behavior custom accessibility handling. Nodes are reported
 * with the ScrollView class name. Backward-scroll requests are checked against the behavior's
 * offset helper, and the layout's children are searched for the one driven by a
 * ScrollingViewBehavior. Any other action goes to the default delegate.
 */
package appbar.behavior;

import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.appbar.AppBarLayout$BaseBehavior;
import com.google.android.material.appbar.AppBarLayout$ScrollingViewBehavior;

public final class AccessibilityScrollDelegate extends AccessibilityDelegateCompat {
    /**
     * The behavior's offset helper decides whether a backward scroll applies, and the layout is
     * the parent whose children are searched for the scrolling sibling.
     */
    public final AppBarLayout$BaseBehavior behavior;
    public final CoordinatorLayout layout;

    public AccessibilityScrollDelegate(CoordinatorLayout coordinatorLayout, AppBarLayout$BaseBehavior appBarLayout$BaseBehavior) {
        this.behavior = appBarLayout$BaseBehavior;
        this.layout = coordinatorLayout;
    }

    @Override // androidx.core.view.AccessibilityDelegateCompat
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
        // Using the ScrollView class name lets accessibility services present the node as a
        // scrollable container.
        accessibilityNodeInfoCompat.setClassName(ScrollView.class.getName());
        throw null;
    }

    @Override // androidx.core.view.AccessibilityDelegateCompat
    public final boolean performAccessibilityAction(View view, int i, Bundle bundle) {
        // 4096 is AccessibilityNodeInfo's scroll-forward action.
        if (i == 4096) {
            throw null;
        }
        // 8192 is AccessibilityNodeInfo's scroll-backward action.
        if (i == 8192) {
            ViewOffsetHelper viewOffsetHelper = this.behavior.OooO00o;
            // With no helper, or a top offset of zero, the backward action is declined by
            // returning false.
            if (viewOffsetHelper != null && viewOffsetHelper.topOffset != 0) {
                CoordinatorLayout coordinatorLayout = this.layout;
                int childCount = coordinatorLayout.getChildCount();
                int i2 = 0;
                View scrollingView;
                // The scan goes through the children in index order and stops at the first whose
                // layout params carry a ScrollingViewBehavior; if none matches, scrollingView
                // stays null.
                while (true) {
                    if (i2 >= childCount) {
                        scrollingView = null;
                        break;
                    }
                    View childAt = coordinatorLayout.getChildAt(i2);
                    if (((CoordinatorLayout.LayoutParams) childAt.getLayoutParams()).getBehavior() instanceof AppBarLayout$ScrollingViewBehavior) {
                        scrollingView = childAt;
                        break;
                    }
                    i2++;
                }
                // A direction of -1 asks whether the sibling can still scroll toward its top.
                if (scrollingView.canScrollVertically(-1)) {
                    throw null;
                }
                throw null;
            }
            return false;
        }
        // Actions other than the two scroll actions get the default handling.
        return super.performAccessibilityAction(view, i, bundle);
    }
}
