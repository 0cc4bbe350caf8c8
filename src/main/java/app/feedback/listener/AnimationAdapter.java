/*
 * Base animation listener whose repeat and start callbacks are final no-ops, so subclasses only
 * need to implement onAnimationEnd.
 */
package app.feedback.listener;

import android.view.animation.Animation;

public abstract class AnimationAdapter implements Animation.AnimationListener {

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
    }
}
