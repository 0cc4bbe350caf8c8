package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.dorvero.ph.R;

/**
 * Confirm dialog: title and message over a negative and a positive button. Each button dismisses
 * the dialog and then reports to listener. The fields are read in onCreate, so they are set
 * before show().
 */
public final class RemainingQuotaContinuation extends Dialog {
    public String title;
    public String message;
    public String positiveText;
    public String negativeText;
    public CheckUnlockContinuation listener;

    public RemainingQuotaContinuation(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common_tips_layout);
        TextView messageView = findViewById(R.id.tvContent);
        TextView cancelButton = findViewById(R.id.tvCancel);
        TextView confirmButton = findViewById(R.id.tvConfirm);
        setTitle(title);
        // Texts left empty (the account-deletion confirm sets them all "") keep the layout's own.
        if (!TextUtils.isEmpty(title) || !TextUtils.isEmpty(message)) messageView.setText(TextUtils.isEmpty(title) ? message : title + "\n" + message);
        if (!TextUtils.isEmpty(negativeText)) cancelButton.setText(negativeText);
        if (!TextUtils.isEmpty(positiveText)) confirmButton.setText(positiveText);
        cancelButton.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onCancel();
            }
        });
        confirmButton.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onConfirm();
            }
        });
    }
}
