/*
 * Shows the host's dialog when kind is 0 and dismisses it for any other kind. It touches dialog
 * views, so it is posted to the UI thread, as TargetHandler does with kind 1.
 */
package app.feedback.listener;

import android.app.Dialog;

public final class DialogRunnable implements Runnable {
  public final DialogHost host;
  public final int kind;

  public DialogRunnable(DialogHost host, int kind) {
    this.kind = kind;
    this.host = host;
  }

  @Override
  public final void run() {
    DialogHost dialogHost = host;
    switch (kind) {
      case 0:
        // Creates the non-cancelable dialog once and reuses it on later shows.
        if (dialogHost.dialog == null) {
            dialogHost.dialog = new EventBusHelper(dialogHost, dialogHost.activity);
            dialogHost.dialog.setCancelable(false);
            }
        try {
          if (!dialogHost.dialog.isShowing()) {
                            dialogHost.dialog.show();
                            // After 10 seconds, message 1 reaches the host's handler, which
                            // dismisses the dialog.
                            dialogHost.handler.sendEmptyMessageDelayed(1, 10000L);
                        }
        } catch (Exception e) {
          com.bumptech.glide.OooO0o_2.OooO0OO(e);
        }
        break;
      default:
        Dialog dialog = dialogHost.dialog;
        if (dialog != null && dialog.isShowing()) {
          try {
                    // Cancelling the pending timeout first keeps it from closing a dialog shown
                    // again later.
                    dialogHost.handler.removeMessages(1);
          dialogHost.dialog.dismiss();
        } catch (Exception e2) {
          com.bumptech.glide.OooO0o_2.OooO0OO(e2);
        }
      }
      break;
    }
  }
}
