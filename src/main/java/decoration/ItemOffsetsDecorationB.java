/*
 * Delegating item decoration: each getItemOffsets call checks that its four arguments are non-null
 * and then passes them, in the same order, to the stored callback.
 */
package decoration;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function4;

public final class ItemOffsetsDecorationB extends RecyclerView.ItemDecoration {
    public final Function4 callback;

    public ItemOffsetsDecorationB(Function4 callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // Offsets come only from changes the callback makes to outRect, since its result is
        // dropped.
        this.callback.invoke(outRect, view, parent, state);
    }
}
