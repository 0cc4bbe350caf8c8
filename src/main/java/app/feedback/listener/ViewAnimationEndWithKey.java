/*
 * When the animation ends, the browser view is removed from the container, the key is passed to
 * the container's tracker, and the animating flag is cleared.
 */
package app.feedback.listener;

import android.view.animation.Animation;

public final class ViewAnimationEndWithKey extends AnimationAdapter {
  public final HideKeyboardAction container;
  public final String key;
  public final WebBrowserView view;
  public ViewAnimationEndWithKey(HideKeyboardAction container, WebBrowserView view, String key) {
    this.container = container;
    this.view = view;
    this.key = key;
  }
  @Override
  public final void onAnimationEnd(Animation animation) {
    final WebBrowserView view = this.view;
    HideKeyboardAction c = this.container;
    c.removeView(view);
    c.tracker.track(key);
    c.animating = false;
  }
}
