/*
 * Handles clicks on the two CommonTipsDialog buttons. Code 0 takes the cancel path and any other
 * code takes the confirm path. Each path dismisses the dialog first when dismissOnClick is set,
 * then calls the matching listener if one is assigned.
 */
package dialog;

import android.view.View;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final int clickAction;
    public final CommonTipsDialog dialog;

    public DialogButtonClickListener(CommonTipsDialog dialog, int clickAction) {
        this.clickAction = clickAction;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (clickAction) {
            case 0: {
                // Dismissing comes before the callback, so the listener runs with the dialog
                // already closing.
                if (dialog.dismissOnClick) {
                    dialog.dismiss();
                }
                if (dialog.cancelListener != null) {
                    dialog.cancelListener.onClick(view);
                }
                break;
            }
            // Every nonzero code lands here, not just 1.
            default: {
                if (dialog.dismissOnClick) {
                    dialog.dismiss();
                }
                if (dialog.confirmListener != null) {
                    dialog.confirmListener.onClick(view);
                }
                break;
            }
        }
    }
}
