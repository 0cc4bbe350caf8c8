/*
 * Click handler for the notice dialog. Action 0 dismisses the dialog every time. Any other action
 * dismisses it only when the dialog's dismissOnAction flag is set. No other callback runs.
 */
package ui.permission;

import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final int action;
    public final PermissionNoticeDialog dialog;

    public DialogDismissListener(PermissionNoticeDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                this.dialog.dismiss();
                return;
            }
            case 1: {
                if (this.dialog.dismissOnAction) {
                    this.dialog.dismiss();
                }
                return;
            }
            default: {
                if (this.dialog.dismissOnAction) {
                    this.dialog.dismiss();
                }
                return;
            }
        }
    }
}
