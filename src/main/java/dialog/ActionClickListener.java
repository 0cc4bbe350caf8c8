/*
 * Routes a click to one of several activities or dialogs. The constructor stores a target object
 * and an action code, and onClick casts the target to the type that the code implies before acting
 * on it. Codes 0 to 4 and 9 have their own branches. Every other code, including 5 to 8, falls to
 * the default branch and dismisses a PermissionPreviewDialog. The caller must pair each code with
 * a target of the matching type, or the cast throws ClassCastException.
 */
package dialog;

import android.app.Dialog;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.dialog.TipDialog2;

import com.zaltabex.module_user.activity.userinfo.UserInfoActivity;
import com.zaltabex.module_user.ui.helpcenter.HelpContentActivity;
import com.zaltabex.module_user.ui.privacy.PersonalInfoActivity;
import com.zaltabex.module_user.vip.UiVipActivity;

import kotlin.jvm.functions.Function0;

import ui.permission.PermissionNoticeDialog;
import ui.permission.PermissionPreviewDialog;

// One listener class for several click targets; clickAction picks the target and its action.
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; it decides both the branch and the class that target is cast to.
     */
    public final int clickAction;
    public final Object target;

    public ActionClickListener(Object target, int clickAction) {
        this.clickAction = clickAction;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (clickAction) {
            case 0: {
                // A null cancelAction makes the click do nothing.
                Function0 cancelAction = ((OperationDialog) target).cancelAction;
                if (cancelAction != null) {
                    cancelAction.invoke();
                    break;
                }
                break;
            }
            case 1: {
                ((UserInfoActivity) target).onBackPressed();
                break;
            }
            case 2: {
                Dialog dialog = (TipDialog2) target;
                // Opens the help content screen with a fixed topic string, using the dialog's own
                // context, and only then dismisses the dialog.
                HelpContentActivity.Companion.start(dialog.getContext(), "会员问题");
                dialog.dismiss();
                break;
            }
            case 3: {
                ((PersonalInfoActivity) target).exportPersonalInfo();
                break;
            }
            case 4: {
                // A static helper that receives the activity as its argument.
                UiVipActivity.composeMode((UiVipActivity) target);
                break;
            }
            case 9: {
                Dialog noticeDialog = (PermissionNoticeDialog) target;
                noticeDialog.dismiss();
                break;
            }
            // Catches every code that is not listed, so an unexpected code still expects a
            // PermissionPreviewDialog target.
            default: {
                Dialog previewDialog = (PermissionPreviewDialog) target;
                previewDialog.dismiss();
                break;
            }
        }
    }
}
