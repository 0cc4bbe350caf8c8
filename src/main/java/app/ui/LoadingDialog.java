/*
 * A wait dialog that shows a fixed message, the please-wait text unless one is given, in a custom
 * layout with its progress counter hidden.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.dorvero.ph.R;

public final class LoadingDialog extends Dialog {
    public final String message;

    public LoadingDialog(Context context) {
        super(context, R.style.StyleBaseDialog);
        this.message = "请等待...";
    }

    public LoadingDialog(Context context, String str) {
        super(context, R.style.StyleBaseDialog);
        this.message = str;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain tvTips and tvProgress; tvProgress is set to GONE (8).
        setContentView(R.layout.custom_progress_dialog_layout);
        ((TextView) findViewById(R.id.tvTips)).setText(this.message);
        ((TextView) findViewById(R.id.tvProgress)).setVisibility(8);
    }
}
