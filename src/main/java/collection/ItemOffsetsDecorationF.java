/*
 * Item decoration whose offsets are decided entirely by a four-argument callback supplied at
 * construction; getItemOffsets null-checks its arguments and forwards them unchanged.
 */
package collection;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function4;

public final class ItemOffsetsDecorationF extends RecyclerView.ItemDecoration {
    public final Function4 callback;

    public ItemOffsetsDecorationF(Function4 callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // The callback's return value is discarded; only what it writes into outRect affects the
        // spacing RecyclerView applies around the item.
        this.callback.invoke(outRect, view, parent, state);
    }
}
