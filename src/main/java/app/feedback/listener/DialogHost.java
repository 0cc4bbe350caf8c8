/*
 * Holds the activity, the lazily created dialog and the main-looper handler that DialogRunnable
 * and TargetHandler share to show one dialog and close it after a timeout.
 */
package app.feedback.listener;

import android.app.Activity;
import android.os.Looper;

public final class DialogHost {
  public final Activity activity;
  public EventBusHelper dialog;
  public final TargetHandler handler;
  public final String title;
  public DialogHost(Activity activity, String str) {
    handler = new TargetHandler(this, Looper.getMainLooper());
    this.activity = activity;
    title = str;
  }
}
