/*
 * Full-screen notice dialog. Its onCreate loads the layout, stretches the window, themes it for
 * night mode and puts the content string into the text view. The close icon and the confirm button
 * each get a click handler built from this dialog and a kind number. The public dismissOnAction
 * flag is read by DialogDismissListener.
 */
package ui.permission;

import app.feedback.listener.ClickDispatcher;

import android.app.Dialog;
import android.app.UiModeManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.dorvero.ph.R;

import dialog.ActionClickListener;

public final class PermissionNoticeDialog extends Dialog {
    public static final int DEFAULT_FLAG = 0;

    public boolean dismissOnAction;
    public View.OnClickListener confirmListener;
    public TextView confirmButton;
    public TextView contentView;
    public String content;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.dialog_permission_after);
        // Copies the current window attributes, then sets width and height to -1 (match parent)
        // and y to 0, so the dialog fills the screen.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(this.getWindow().getAttributes());
        layoutParams.y = 0;
        layoutParams.width = -1;
        layoutParams.height = -1;
        this.getWindow().setAttributes(layoutParams);
        // Night mode value 2 means night is on: the root gets the dark background, the content
        // text gets the dialog colour, and touches outside no longer cancel.
        if (((UiModeManager)this.getContext().getSystemService("uimode")).getNightMode() == 2) {
            this.setCanceledOnTouchOutside(false);
            TextView textView = (TextView)this.findViewById(R.id.tvContent);
            ((View)this.findViewById(R.id.dialogRoot)).setBackgroundResource(R.drawable.dialog_bg_dark);
            textView.setTextColor(this.getContext().getResources().getColor(R.color.dialog_bg_color));
        }
        this.contentView = (TextView)this.findViewById(R.id.tvContent);
        this.confirmButton = (TextView)this.findViewById(R.id.tvConfirm);
        this.findViewById(R.id.ivClose).setOnClickListener(new ActionClickListener(this, 9));
        // content must be set before the dialog is first created, since it is applied only here; a
        // later change does not reach the view.
        this.contentView.setText(this.content);
        this.confirmButton.setOnClickListener(new ClickDispatcher(this, 14));
    }

    public PermissionNoticeDialog(Context context, int n) {
        super(context, n);
    }
}
