/*
 * Item decoration with no behaviour beyond forwarding: the outRect, item view, parent list and
 * state reach the constructor's callback after Kotlin non-null checks on each.
 */
package decoration;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function4;

public final class ItemOffsetsDecorationD extends RecyclerView.ItemDecoration {
    public final Function4 callback;

    public ItemOffsetsDecorationD(Function4 callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // A null argument throws before the callback runs; otherwise the callback alone fills
        // outRect and its return value is ignored.
        this.callback.invoke(outRect, view, parent, state);
    }
}
