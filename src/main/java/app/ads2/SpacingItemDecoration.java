/*
 * Sets the gaps in a horizontal RecyclerView row: edgeSpacing on the outer side of the first and
 * last items, itemSpacing before each later item, and an optional top gap.
 */
package app.ads2;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public float edgeSpacing;
    public float itemSpacing;
    public float topSpacing;

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        super.getItemOffsets(rect, view, recyclerView, state);
        int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        float f = this.edgeSpacing;
        if (childAdapterPosition == 0) {
            rect.left = (int) f;
        } else {
            rect.left = (int) this.itemSpacing;
        }
        float f2 = this.topSpacing;
        // A negative topSpacing leaves top as the superclass set it.
        if (f2 >= 0.0f) {
            rect.top = (int) f2;
        }
        // With three items, edge 16 and item 8, the left/right pairs run 16/0, 8/0 and 8/16; a
        // single item gets 16 on both sides. Float values are truncated to int.
        if (childAdapterPosition == recyclerView.getAdapter().getItemCount() - 1) {
            rect.right = (int) f;
        } else {
            rect.right = 0;
        }
    }
}
