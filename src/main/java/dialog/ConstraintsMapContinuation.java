/*
 * Builds and shows an AppCompat alert dialog from values fixed at construction. show() does
 * nothing while the activity is finishing or destroyed. Otherwise it creates the dialog, shows it,
 * and then recolours both buttons.
 */
package dialog;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Confirmation dialog of the account screens (LoginPayViewModel.showConfirmDialog): a title, a
 * message and two buttons drawn in the accent color; confirm closes it and runs onConfirm, cancel
 * only closes it.
 */
public final class ConstraintsMapContinuation {
    public final AppCompatActivity activity;
    public final String title;
    public final String message;
    public final String confirmText;
    public final String cancelText;
    public final int color;
    public final Runnable onConfirm;

    public ConstraintsMapContinuation(AppCompatActivity activity, String title, String message, String confirmText,
            String cancelText, int color, Runnable onConfirm) {
        this.activity = activity;
        this.title = title;
        this.message = message;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.color = color;
        this.onConfirm = onConfirm;
    }

    public void show() {
        // A dialog needs a live activity window, so the request is dropped without notice when the
        // activity is going away.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(confirmText, (DialogInterface d, int which) -> {
                    // A null onConfirm is allowed; the confirm button then only closes the dialog,
                    // as AlertDialog dismisses itself after any button click.
                    if (onConfirm != null) {
                        onConfirm.run();
                    }
                })
                .setNegativeButton(cancelText, null)
                .create();
        dialog.show();
        // getButton returns the buttons only after show() has built the dialog's views, so the
        // recolouring has to follow show().
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(color);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(color);
    }
}
