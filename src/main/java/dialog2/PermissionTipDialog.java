/*
 * Permission tip dialog with a title, a body and two buttons. onCreate inflates the binding,
 * overrides each layout text only where the matching field is non-null, and wires cancel and
 * confirm to DialogClickListener indexes 0 and 1. onStart then sets the window to 287dp wide with
 * wrapped height, lets an outside touch cancel it, and installs a dismiss listener.
 */
package dialog2;

import app.util.PlatformUtils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.dorvero.ph.R;
import com.sy.module_permission_center_hmy.PrivacySettingActivity;
import com.sy.module_permission_center_hmy.databinding.ModulePermissionDialogComonTipBinding;

import kotlin.jvm.functions.Function1;

import app.pay3.DialogDismissListener;

public final class PermissionTipDialog extends Dialog {
    public String title;
    public String content;
    public String cancelText;
    public String confirmText;
    // Called with the clicked view after the confirm button dismissed the dialog
    public Function1 callback;

    public static final int DEFAULT_RESULT = 0;

    /**
     * Any of the four strings may be null, in which case the layout's own text is kept for that
     * view.
     */
    public PermissionTipDialog(PrivacySettingActivity context, String title, String content, String cancelText, String confirmText) {
        super(context, R.style.StyleBaseDialog);
        this.title = title;
        this.content = content;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ModulePermissionDialogComonTipBinding root = ModulePermissionDialogComonTipBinding.inflate(getLayoutInflater());
        if (root != null) {
            setContentView(root.getRoot());
            
            if (this.title != null) {
                root.tvTitle.setText(this.title);
            }

            if (this.content != null) {
                root.tvContent.setText(this.content);
            }

            if (this.cancelText != null) {
                root.tvCancel.setText(this.cancelText);
            }

            if (this.confirmText != null) {
                root.tvConfirm.setText(this.confirmText);
            }


            // Cancel only dismisses; confirm dismisses and then runs callback when one is set.
            root.tvCancel.setOnClickListener(new DialogClickListener(this, 0));
            root.tvConfirm.setOnClickListener(new DialogClickListener(this, 1));


        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        int width = PlatformUtils.dpToPx(287.0F);
        int height = -2; // WRAP_CONTENT
        Window window = this.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            if (params != null) {
                params.width = width;
                params.height = height;
                // Changes to params only take effect once passed back through setAttributes on the
                // window.
                Window currentWindow = this.getWindow();
                if (currentWindow != null) {
                    currentWindow.setAttributes(params);
                }
            }
        }

        this.setCanceledOnTouchOutside(true);
        // Set on every onStart, so a dialog shown again gets a fresh DialogDismissListener.
        this.setOnDismissListener(new DialogDismissListener(this, 6));
    }

    /**
     * Leaves every text field and callback null, so onCreate shows the layout's default texts.
     */
    public PermissionTipDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
