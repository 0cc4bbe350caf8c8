/*
 * Click handler for the permission tip dialog's buttons: index 0 only dismisses the dialog, and
 * any other index dismisses it and then hands the clicked view to the dialog's callback.
 */
package dialog2;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class DialogClickListener implements View.OnClickListener {
    public final int index;
    public final PermissionTipDialog dialog;

    public DialogClickListener(PermissionTipDialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                break;
            default:
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                Function1 callback = dialog.callback;
                // With no callback set, the click behaves like index 0 and just dismisses.
                if (callback != null) {
                    callback.invoke(view);
                }
                break;
        }
    }
}
