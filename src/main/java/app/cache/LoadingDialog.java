package app.cache;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvero.ph.R;

/**
 * Tip dialog: an icon over a line of text (for example the success mark with "注销成功").
 * iconRes and messageText are read in onCreate, so they are set before show(). Touching outside
 * closes it, which runs its dismiss listener.
 */
public final class LoadingDialog extends Dialog {
    public int iconRes;
    public String messageText;

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int padding = (int) (24 * getContext().getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        // The window is transparent (StyleBaseDialog): the tip lies on the dialogs' white card.
        layout.setBackgroundResource(R.drawable.shape_popup_dialog_bg);
        ImageView icon = new ImageView(getContext());
        if (iconRes != 0) {
            icon.setImageResource(iconRes);
        }
        layout.addView(icon);
        TextView message = new TextView(getContext());
        message.setText(messageText);
        message.setGravity(Gravity.CENTER);
        message.setPadding(0, padding / 2, 0, 0);
        layout.addView(message);
        setContentView(layout);
        setCanceledOnTouchOutside(true);
    }
}
