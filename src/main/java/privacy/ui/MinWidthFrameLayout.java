/*
 * A FrameLayout whose width is always forced to exactly its minimum width, and at least 1 pixel,
 * whatever width the parent offers; height measurement passes through unchanged.
 */
package privacy.ui;

import android.widget.FrameLayout;

public final class MinWidthFrameLayout extends FrameLayout {

    public MinWidthFrameLayout(android.content.Context context) {
        super(context);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int minimumWidth = getMinimumWidth();
        if (minimumWidth < 1) {
            minimumWidth = 1;
        }
        super.onMeasure(MeasureSpec.makeMeasureSpec(minimumWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
    }
}
