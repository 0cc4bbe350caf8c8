package app.privacy;

import android.view.View;

import app.dialog.TipDialog;

import kotlin.jvm.functions.Function0;

/**
 * Buttons of the privacy tip dialog: kind 0 (cancel) only closes it; any other kind (agree) closes
 * it and then runs the dialog's onConfirm, when one is set.
 */
public final class PrivacyClickListener implements View.OnClickListener {
    public final TipDialog dialog;
    public final int kind;

    public PrivacyClickListener(TipDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        if (this.kind != 0) {
            Function0 onConfirm = this.dialog.onConfirm;
            if (onConfirm != null) {
                onConfirm.invoke();
            }
        }
    }
}
