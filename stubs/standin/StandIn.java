// Stand-in helper of the ad SDK stand-ins (not an SDK class): main-Looper posting and the plain placeholder ad box, for the GDT, Kuaishou and Baidu stand-ins.
package standin;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class StandIn {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void post(Runnable r) {
        MAIN.post(r);
    }

    public static void postDelayed(Runnable r, long ms) {
        MAIN.postDelayed(r, ms);
    }

    /** A grey box labelled "AD"; onClose, when given, gets a small close mark in the corner. */
    public static FrameLayout box(Context context, Runnable onClick, Runnable onClose) {
        FrameLayout box = new FrameLayout(context);
        box.setBackgroundColor(Color.GRAY);
        box.setMinimumHeight(150);
        TextView label = new TextView(context);
        label.setText("AD");
        label.setTextColor(Color.WHITE);
        label.setGravity(Gravity.CENTER);
        box.addView(label, new FrameLayout.LayoutParams(-1, -1));
        if (onClick != null) box.setOnClickListener(v -> onClick.run());
        if (onClose != null) {
            TextView close = new TextView(context);
            close.setText("✕");
            close.setPadding(16, 8, 16, 8);
            close.setOnClickListener(v -> onClose.run());
            box.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        }
        return box;
    }

    /** Shows the box in a dialog: a click on it reports the click and closes; any dismiss reports the close. */
    public static void dialog(Context context, Runnable onClick, Runnable onClose) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(box(context, () -> {
            if (onClick != null) onClick.run();
            dialog.dismiss();
        }, null), new ViewGroup.LayoutParams(-1, -1));
        dialog.setOnDismissListener(d -> { if (onClose != null) onClose.run(); });
        dialog.show();
        // The dialog window wraps its content, which would leave the box a narrow strip: size it
        // as an interstitial, 80% of the screen's width and 4:3 tall (at most 80% of its height).
        android.util.DisplayMetrics screen = context.getResources().getDisplayMetrics();
        int width = screen.widthPixels * 4 / 5;
        dialog.getWindow().setLayout(width, Math.min(width * 4 / 3, screen.heightPixels * 4 / 5));
    }
}
