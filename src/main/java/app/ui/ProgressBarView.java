/*
 * Draws a horizontal bar whose filled width is progress percent of the view's width, from the left
 * edge at full height. onSizeChanged caches the size that onDraw uses, and setProgress triggers a
 * redraw.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

public final class ProgressBarView extends View {
    public final Paint paint;
    public int progress;
    public int width;
    public int height;

    public ProgressBarView(Context context) {
        super(context, null, 0);
        this.paint = new Paint();
        this.paint.setDither(true);
        this.paint.setAntiAlias(true);
        this.paint.setStrokeWidth(10.0f);
        this.paint.setColor(-65536);
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        // Uses integer math before the float: width 1080 at progress 10 gives 108 pixels. Progress
        // is not clamped, and values above 100 simply fill the whole width.
        canvas.drawRect(0.0f, 0.0f, (this.width * this.progress) / 100, this.height, this.paint);
        super.onDraw(canvas);
    }

    @Override // android.view.View
    public final void onSizeChanged(int newWidth, int newHeight, int oldWidth, int oldHeight) {
        this.width = newWidth;
        this.height = newHeight;
        super.onSizeChanged(newWidth, newHeight, oldWidth, oldHeight);
    }

    public void setColor(int color) {
        this.paint.setColor(color);
    }

    public void setProgress(int value) {
        this.progress = value;
        invalidate();
    }
}
