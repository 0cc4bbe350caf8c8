package prompt;

import android.animation.ValueAnimator;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows a stamp view over a content container: the screen's handler attaches stampView to
 * container with currentSet as its entry animation; reset takes it away again with exitAnimation.
 */
public final class LoadingAnimator {
    public ViewGroup container;
    public AnimatedStampView stampView;
    public InputMethodManager inputManager;
    /** Entry animation the next show starts with. */
    public AnimationSet pendingSet;
    public AnimationSet currentSet;
    public int pendingState;
    public int currentState;
    public AnimationSet exitAnimation;
    public AnimationSet fadeInAnimation;
    public Animation fadeOutAnimation;
    public boolean attached;
    public ValueAnimator fadeAnimator;
    public boolean fadePending;

    /**
     * Stops the icon's rotation and any fade and removes the stamp view from the container, so the
     * next show starts afresh.
     */
    public void reset() {
        if (fadeAnimator != null && fadeAnimator.isRunning()) {
            fadePending = true;
            fadeAnimator.end();
        }
        if (stampView == null) {
            return;
        }
        if (stampView.rotateAnimator != null) {
            stampView.rotateAnimator.cancel();
        }
        stampView.state = 0;
        if (attached && container != null) {
            if (exitAnimation != null) {
                stampView.startAnimation(exitAnimation);
            }
            container.removeView(stampView);
            attached = false;
        }
    }
}
