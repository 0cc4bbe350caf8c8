package prompt;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * End of the animator's one-second fade: a fade cut short by a new show (fadePending) only
 * clears the flag; a fade that ran out leaves the overlay as it is.
 */
public final class FadeEndListener extends AnimatorListenerAdapter {
    private final LoadingAnimator animator;

    public FadeEndListener(LoadingAnimator animator) {
        this.animator = animator;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        animator.fadePending = false;
    }
}
