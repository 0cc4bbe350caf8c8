/*
 * Sets horizontal spacing for a single-row list: the first item gets edgeSpacing on its left, the
 * last item gets lastItemRightSpacing on its right, every other item gets itemSpacing on its
 * right, and top and bottom are always zero.
 */
package app.ad.callback;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class EdgeSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public int itemSpacing;
    public int edgeSpacing;

    public int lastItemRightSpacing = 0;

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Position 0 is checked first, so a list with one item gets edgeSpacing and itemSpacing,
        // and lastItemRightSpacing is never applied to it.
        if (position == 0) {
            outRect.left = this.edgeSpacing;
            outRect.right = this.itemSpacing;
            outRect.top = 0;
            outRect.bottom = 0;
        } else if (position == parent.getAdapter().getItemCount() - 1) {
            outRect.left = 0;
            outRect.right = this.lastItemRightSpacing;
            outRect.top = 0;
            outRect.bottom = 0;
        } else {
            outRect.left = 0;
            outRect.right = this.itemSpacing;
            outRect.top = 0;
            outRect.bottom = 0;
        }
    }
}
