/*
 * One dismiss listener is shared by several dialogs, and classId picks both the action and the
 * type the target is cast to, so the two must be paired or the cast throws ClassCastException. Ids
 * 0 and 1 clean up after the article unlock dialog and the user info screen. Ids 4 and 5 hand the
 * event to their dialog's own handler. Every other id treats the target as a PermissionTipDialog.
 */
package app.pay3;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.DialogInterface;

import androidx.lifecycle.Lifecycle;


import com.zaltabex.module_user.activity.userinfo.UserInfoActivity;
import com.sy.module_ad_switch_manager.dialog.IncentiveModeTipDialog;
import com.sy.module_ad_switch_manager.dialog.PopupConfigDialog;

import dialog2.PermissionTipDialog;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final int classId;
    public final Object target;

    public DialogDismissListener(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Object target = this.target;
        switch (this.classId) {
            case 0:
                {
                    // Detaches the observer that dismisses the dialog on destroy, so the host
                    // lifecycle stops holding the dismissed dialog; removal is skipped when no
                    // lifecycle is set.
                    ArticleUnlockDialog dialog = (ArticleUnlockDialog) target;
                    Lifecycle lifecycle = dialog.hostLifecycle;
                    if (lifecycle != null) {
                        lifecycle.removeObserver(dialog.lifecycleObserver);
                    }
                    return;
                }
            case 1:
                {
                    // Dismissing this dialog also closes the user info screen.
                    Activity activity = (UserInfoActivity) target;
                    activity.finish();
                    return;
                }
            case 4:
                IncentiveModeTipDialog.onDismissDialog((IncentiveModeTipDialog) target, dialogInterface);
                return;
            case 5:
                PopupConfigDialog.onDismissDialog((PopupConfigDialog) target, dialogInterface);
                return;
            default:
                {
                    PermissionTipDialog permissionTipDialog = (PermissionTipDialog) target;
                    Intrinsics.checkNotNullParameter(permissionTipDialog, "this$0");
                    return;
                }
        }
    }
}
