/*
 * When the animation ends, the browser view releases its web view and the container's animating
 * flag is cleared so another animation may start.
 */
package app.feedback.listener;

import android.view.animation.Animation;

public final class ViewAnimationEnd extends AnimationAdapter {
  public final HideKeyboardAction container;
  public final WebBrowserView view;
  public ViewAnimationEnd(HideKeyboardAction animationContainer, WebBrowserView view) {
    container = animationContainer;
    this.view = view;
  }
  @Override
  public final void onAnimationEnd(Animation animation) {
    view.releaseWebView();
    container.animating = false;
  }
}
