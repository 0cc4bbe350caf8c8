/*
 * RecyclerView decoration whose getItemOffsets delegates entirely to a stored four-parameter
 * callback, after rejecting null arguments through Kotlin's parameter checks.
 */
package decoration;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function4;

public final class ItemOffsetsDecorationE extends RecyclerView.ItemDecoration {
    public final Function4 callback;

    public ItemOffsetsDecorationE(Function4 callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // Because the callback's result is thrown away, it has to write the left, top, right and
        // bottom insets straight into outRect.
        this.callback.invoke(outRect, view, parent, state);
    }
}
