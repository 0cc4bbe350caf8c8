/*
 * Dialog that previews one permission: it shows the PermissionInfo's name, description and icon,
 * with cancel and confirm buttons and a close icon. Cancel and confirm go through
 * DialogActionListener, which dismisses the dialog and then calls cancelListener or
 * confirmListener. Callers set those public fields before the user taps. The constructor decides
 * whether a touch outside closes the dialog.
 */
package ui.permission;

import android.app.Dialog;
import android.app.UiModeManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dorvero.ph.R;

import dialog.ActionClickListener;

import app.permission.PermissionInfo;

public final class PermissionPreviewDialog extends Dialog {
    public static final int DEFAULT_FLAG = 0;

    public final boolean dismissOnClick;
    public View.OnClickListener confirmListener;
    public final PermissionInfo model;
    public final boolean cancelableOutside;
    public View.OnClickListener cancelListener;

    public PermissionPreviewDialog(FragmentActivity activity, PermissionInfo model, boolean cancelableOutside) {
        super(activity, R.style.StyleBaseDialog);
        // Always true here, so every cancel or confirm tap dismisses the dialog before its
        // listener runs.
        this.dismissOnClick = true;
        this.model = model;
        this.cancelableOutside = cancelableOutside;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.dialog_permission_preview);
        int n = ((UiModeManager)this.getContext().getSystemService("uimode")).getNightMode();
        // In night mode (value 2) the root gets the dark background and the title and top texts
        // get the dialog colour.
        if (n == 2) {
            Object object = (TextView)this.findViewById(R.id.tvTitle);
            TextView textView = (TextView)this.findViewById(R.id.tvTop);
            ((View)this.findViewById(R.id.dialogRoot)).setBackgroundResource(R.drawable.dialog_bg_dark);
            ((TextView)object).setTextColor(this.getContext().getResources().getColor(R.color.dialog_bg_color));
            textView.setTextColor(this.getContext().getResources().getColor(R.color.dialog_bg_color));
        }
        Object object = (TextView)this.findViewById(R.id.tvContent);
        TextView textView = (TextView)this.findViewById(R.id.tvCancel);
        TextView textView2 = (TextView)this.findViewById(R.id.tvConfirm);
        ImageView imageView = (ImageView)this.findViewById(R.id.ivIcon);
        this.findViewById(R.id.ivClose).setOnClickListener(new ActionClickListener(this, 10));
        // The model must be non-null: its description, icon resource and name fill the views.
        PermissionInfo permissionInfo = this.model;
        ((TextView)object).setText(permissionInfo.description);
        imageView.setImageResource(permissionInfo.resId);
        ((TextView)this.findViewById(R.id.tvTitle)).setText(permissionInfo.name);
        textView.setOnClickListener(new DialogActionListener(this, 0));
        textView2.setOnClickListener(new DialogActionListener(this, 1));
        // Applied last, from the cancelableOutside flag given at construction.
        this.setCanceledOnTouchOutside(this.cancelableOutside);
    }
}
