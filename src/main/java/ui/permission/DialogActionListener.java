/*
 * Click handler for the preview dialog's buttons: action 0 is cancel, any other action is confirm.
 * Each tap first dismisses the dialog when dismissOnClick is set. It then calls the dialog's
 * matching listener if one has been set.
 */
package ui.permission;

import android.view.View;

public final class DialogActionListener implements View.OnClickListener {
    public final int action;
    public final PermissionPreviewDialog dialog;

    public DialogActionListener(PermissionPreviewDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        View.OnClickListener onClickListener;
        switch (this.action) {
            case 0: {
                // Dismissal comes before the callback, so whatever the listener does starts after
                // this dialog was dismissed.
                boolean bl = this.dialog.dismissOnClick;
                if (bl) {
                    this.dialog.dismiss();
                }
                if ((onClickListener = this.dialog.cancelListener) != null) {
                    onClickListener.onClick(view);
                }
                return;
            }
            default: {
                boolean bl = this.dialog.dismissOnClick;
                if (bl) {
                    this.dialog.dismiss();
                }
                if ((onClickListener = this.dialog.confirmListener) != null) {
                    onClickListener.onClick(view);
                }
                return;
            }
        }
    }
}
