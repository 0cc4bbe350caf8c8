/*
 * Spaces a three-column grid evenly: each item's left and right offsets are slices of spacing
 * chosen by its column, so outer edges and inner gaps all equal spacing. Items in the first row
 * also get top spacing, and every item gets bottom spacing.
 */
package app.ad.callback;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    public final boolean includeEdge = true;
    public final int spacing;
    public final int spanCount = 3;

    public GridSpacingItemDecoration(int space) {
        this.spacing = space;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % this.spanCount;
        if (this.includeEdge) {
            // With spacing 30 the columns get left/right of 30/10, 20/20 and 10/30, so each inner
            // gap is 10+20 = 30 and both outer edges are 30.
            outRect.left = this.spacing - ((column * this.spacing) / this.spanCount);
            outRect.right = ((column + 1) * this.spacing) / this.spanCount;
            // Only positions 0 to 2 (the first row) get a top offset, so rows are separated by the
            // bottom spacing alone.
            if (position < this.spanCount) {
                outRect.top = this.spacing;
            }
            outRect.bottom = this.spacing;
            return;
        }
        outRect.left = (column * this.spacing) / this.spanCount;
        outRect.right = this.spacing - (((column + 1) * this.spacing) / this.spanCount);
        if (position < this.spanCount) {
            outRect.top = this.spacing;
        }
        outRect.bottom = this.spacing;
    }
}
