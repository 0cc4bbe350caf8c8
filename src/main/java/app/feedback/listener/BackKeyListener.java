/*
 * Consumes every Back key event a dialog receives, press and release alike; other keys pass
 * through unhandled.
 */
package app.feedback.listener;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
  @Override
  public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
    return keyCode == KeyEvent.KEYCODE_BACK;
  }
}
