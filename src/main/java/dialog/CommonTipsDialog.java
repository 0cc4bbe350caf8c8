/*
 * A two-button confirm dialog. The constructors set the message and button labels, and the
 * one-argument form uses fixed defaults that ask whether to clear the cache. onCreate inflates the
 * layout, looks up the three text views, fills in their text and attaches a
 * DialogButtonClickListener with code 0 for cancel and 1 for confirm. cancelListener and
 * confirmListener can be assigned after construction, because the listener reads them only when a
 * button is clicked.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dorvero.ph.R;

public final class CommonTipsDialog extends Dialog {
    public final String cancelLabel;
    /**
     * Read at click time; if it is null, the cancel button only dismisses the dialog.
     */
    public View.OnClickListener cancelListener;
    public TextView cancelButton;
    public View.OnClickListener confirmListener;
    public TextView confirmButton;
    public final String confirmLabel;
    /**
     * Both constructors set this to true, so a click dismisses the dialog before any listener
     * runs.
     */
    public final boolean dismissOnClick;
    public final String message;
    public TextView messageView;

    public CommonTipsDialog(Context context) {
        super(context, R.style.StyleBaseDialog);
        cancelLabel = "取消";
        confirmLabel = "确定";
        dismissOnClick = true;
        message = "你确定要清除缓存吗？";
    }

    public CommonTipsDialog(Context context, String message, String cancelLabel, String confirmLabel) {
        super(context, R.style.StyleBaseDialog);
        dismissOnClick = true;
        this.message = message;
        this.cancelLabel = cancelLabel;
        this.confirmLabel = confirmLabel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common_tips_layout);
        // These view fields stay null until onCreate runs.
        messageView = findViewById(R.id.tvContent);
        cancelButton = findViewById(R.id.tvCancel);
        confirmButton = findViewById(R.id.tvConfirm);
        cancelButton.setText(cancelLabel);
        confirmButton.setText(confirmLabel);
        messageView.setText(message);
        // Code 0 selects the cancel path in DialogButtonClickListener, and any other code selects
        // the confirm path.
        cancelButton.setOnClickListener(new DialogButtonClickListener(this, 0));
        confirmButton.setOnClickListener(new DialogButtonClickListener(this, 1));
    }
}
