package prompt;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * The overlay a LoadingAnimator adds to its container: the config's icon, turned in twelve steps
 * by rotateAnimator while state is 102 (loading), with the config's text drawn under it.
 */
public final class AnimatedStampView extends ImageView {
    public int state;
    public StatusConfig config;
    public LoadingAnimator helper;
    public float density;
    /** Frames shown in turn in state 107; repeating is set only when there are more than two. */
    public Object[] frames = new Object[0];
    public boolean repeating;
    public int pivotX;
    public int pivotY;
    /** Current rotation step, 0 to 12, set by RotateUpdateListener. */
    public int step;
    public Matrix matrix;
    public ValueAnimator rotateAnimator;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AnimatedStampView(Context context) {
        super(context);
        setScaleType(ScaleType.CENTER);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        if (drawable != null && matrix != null && state == 102) {
            // The icon is drawn centred and turned 30 degrees per step around its own centre.
            canvas.save();
            canvas.translate((getWidth() - drawable.getMinimumWidth()) / 2f, (getHeight() - drawable.getMinimumHeight()) / 2f);
            matrix.setRotate(step * 30f, pivotX, pivotY);
            canvas.concat(matrix);
            drawable.draw(canvas);
            canvas.restore();
        } else {
            super.onDraw(canvas);
        }
        if (config != null && config.text != null && drawable != null) {
            float y = getHeight() / 2f + drawable.getMinimumHeight() / 2f + textPaint.getTextSize() * 1.5f;
            canvas.drawText(config.text, getWidth() / 2f, y, textPaint);
        }
    }
}
