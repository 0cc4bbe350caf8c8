/*
 * Adapts a four-argument function into a RecyclerView item decoration so that item spacing can be
 * supplied as a lambda; only getItemOffsets is overridden, so nothing is drawn.
 */
package privacy.ui;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function4;

public final class LambdaItemDecoration extends RecyclerView.ItemDecoration {

	public final Function4 callback;

	public LambdaItemDecoration(Function4 function4) {
		this.callback = function4;
	}

	/**
	 * Lets the callback fill in the offsets of the given item.
	 */
	@Override
	public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
		// All four arguments are checked before the callback runs, so the callback may assume none
		// is null; it writes the offsets into rect.
		Intrinsics.checkNotNullParameter(rect, "outRect");
		Intrinsics.checkNotNullParameter(view, "view");
		Intrinsics.checkNotNullParameter(recyclerView, "parent");
		Intrinsics.checkNotNullParameter(state, "state");
		this.callback.invoke(rect, view, recyclerView, state);
	}
}
