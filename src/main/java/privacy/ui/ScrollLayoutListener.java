/*
 * Global layout listener that reapplies tablet adaptations on every layout pass: the grid span
 * count of view when enabled is set, and the horizontal scroll width of recyclerView whenever one
 * was given.
 */
package privacy.ui;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final boolean enabled;
    public final View view;
    public final RecyclerView recyclerView;

    public ScrollLayoutListener(boolean isTablet, View view, RecyclerView recyclerView) {
        this.enabled = isTablet;
        this.view = view;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onGlobalLayout() {
        TabletAdaptLifecycleCallbacks callbacks = TabletAdaptLifecycleCallbacks.INSTANCE;
        if (this.enabled) {
            TabletAdaptLifecycleCallbacks.adjustGridSpanCount(this.view);
        }
        RecyclerView recycler = this.recyclerView;
        // recyclerView may be null, and then only the span adjustment can run.
        if (recycler != null) {
            TabletAdaptLifecycleCallbacks.adjustHorizontalScrollWidth(recycler);
        }
    }
}
