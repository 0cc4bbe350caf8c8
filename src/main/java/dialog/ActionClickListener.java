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
import com.google.android.material.datepicker.oo0o0Oo_2;
import com.google.android.material.textfield.OooO0OO_2;
import com.google.android.material.textfield.OooOOOO_2;
import com.google.android.material.textfield.o0OOO0o_2;

import kotlin.jvm.functions.Function0;

import ui.permission.PermissionNoticeDialog;
import ui.permission.PermissionPreviewDialog;

// One listener class for several click targets; clickAction picks the target and its action.
public final class ActionClickListener implements View.OnClickListener {
    public final int clickAction;
    public final Object target;

    public ActionClickListener(Object target, int clickAction) {
        this.clickAction = clickAction;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // target must be the type the case casts to. A mismatched pair only fails at click time,
        // with a ClassCastException.
        switch (clickAction) {
            case 0: {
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
                HelpContentActivity.Companion.start(dialog.getContext(), "会员问题");
                dialog.dismiss();
                break;
            }
            case 3: {
                ((PersonalInfoActivity) target).exportPersonalInfo();
                break;
            }
            case 4: {
                UiVipActivity.composeMode((UiVipActivity) target);
                break;
            }
            case 5: {
                oo0o0Oo_2 picker = (oo0o0Oo_2) target;
                // The enabled state is refreshed before the toggle flips.
                picker.Oooo00o.setEnabled(picker.OooO00o().OooO());
                picker.Oooo000.toggle();
                // This alternates 0 and 1: 1 becomes 0, and any other value becomes 1.
                picker.OooOo0 = picker.OooOo0 == 1 ? 0 : 1;
                picker.OooO0o(picker.Oooo000);
                picker.OooO0o0();
                break;
            }
            case 6: {
                OooO0OO_2 clearIcon = (OooO0OO_2) target;
                EditText editText = clearIcon.OooO;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        // Clearing the existing Editable in place keeps the same text object
                        // attached to the field.
                        text.clear();
                    }
                    clearIcon.OooOOo0();
                    break;
                }
                break;
            }
            case 7: {
                ((OooOOOO_2) target).OooOo0();
                break;
            }
            case 8: {
                o0OOO0o_2 passwordToggle = (o0OOO0o_2) target;
                EditText passwordField = passwordToggle.OooO0o;
                if (passwordField != null) {
                    // The cursor position is captured before the transformation is swapped so it
                    // can be put back afterwards. It is -1 when there is no selection, and then it
                    // is not restored.
                    int selectionEnd = passwordField.getSelectionEnd();
                    TextView textView = passwordToggle.OooO0o;
                    // Any method other than PasswordTransformationMethod, including none, counts
                    // as visible text, so the toggle hides it.
                    if (textView != null && (textView.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordToggle.OooO0o.setTransformationMethod(null);
                    } else {
                        passwordToggle.OooO0o.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordToggle.OooO0o.setSelection(selectionEnd);
                    }
                    passwordToggle.OooOOo0();
                    break;
                }
                break;
            }
            case 9: {
                Dialog noticeDialog = (PermissionNoticeDialog) target;
                noticeDialog.dismiss();
                break;
            }
            // Every value not matched above, including negatives and 10 and up, ends here.
            default: {
                Dialog previewDialog = (PermissionPreviewDialog) target;
                previewDialog.dismiss();
                break;
            }
        }
    }
}
