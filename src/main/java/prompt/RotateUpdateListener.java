package prompt;

import android.animation.ValueAnimator;

/**
 * Moves the stamp view's icon to the animator's current step and redraws it.
 */
public final class RotateUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final AnimatedStampView view;
    private final int kind;

    public RotateUpdateListener(AnimatedStampView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.step = (Integer) animation.getAnimatedValue();
        view.invalidate();
    }
}
