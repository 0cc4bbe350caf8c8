/*
 * RecyclerView item decoration that holds no spacing rules of its own and hands every
 * getItemOffsets call to the four-argument callback given to its constructor.
 */
package decoration;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function4;

public final class ItemOffsetsDecorationA extends RecyclerView.ItemDecoration {
    public final Function4 callback;

    public ItemOffsetsDecorationA(Function4 callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // Anything the callback returns is ignored; the callback must set outRect in place for the
        // offsets to change.
        this.callback.invoke(outRect, view, parent, state);
    }
}
