package app.feedback.listener;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The loading dialog DialogHost shows: a spinner beside the host's title. DialogRunnable shows
 * and dismisses it; the host's handler closes it after ten seconds at the latest.
 */
public final class EventBusHelper extends Dialog {
    public final DialogHost host;

    public EventBusHelper(DialogHost host, Context context) {
        super(context);
        this.host = host;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setPadding(padding, 0, 0, 0);
        text.setText(host.title);
        layout.addView(text);
        setContentView(layout);
    }
}
