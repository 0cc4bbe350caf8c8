package collection;

import app.util.ReadingUtilsKt;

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
        ReadingUtilsKt.checkParameterNotNull(outRect, "outRect");
        ReadingUtilsKt.checkParameterNotNull(view, "view");
        ReadingUtilsKt.checkParameterNotNull(parent, "parent");
        ReadingUtilsKt.checkParameterNotNull(state, "state");
        this.callback.invoke(outRect, view, parent, state);
    }
}
