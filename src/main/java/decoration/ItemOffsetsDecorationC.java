/*
 * Wraps a four-argument callback as a RecyclerView item decoration; getItemOffsets validates its
 * inputs and forwards them in order, leaving all spacing decisions to the callback.
 */
package decoration;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function4;

public final class ItemOffsetsDecorationC extends RecyclerView.ItemDecoration {
    public final Function4 callback;

    public ItemOffsetsDecorationC(Function4 callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // The result is not used; RecyclerView clears outRect before this call, so a callback that
        // leaves it untouched gives the item zero offsets.
        this.callback.invoke(outRect, view, parent, state);
    }
}
