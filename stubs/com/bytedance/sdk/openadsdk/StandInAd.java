// Stand-in helper of the ad SDK stand-ins (not an SDK class): the placeholder ad object that the load calls hand out.
// It is the bridge function the SDK's proxies wrap, builds the plain placeholder view ("AD" on a solid box) and posts
// callbacks on the main Looper. Nothing is fetched from any network.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.function.Function;

public final class StandInAd implements Function<SparseArray<Object>, Object> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final Context context;
    public final String slotId;

    public StandInAd(Context context, String slotId) {
        this.context = context;
        this.slotId = slotId;
    }

    /** The bridge call: the stand-in answers nothing. */
    @Override
    public Object apply(SparseArray<Object> args) {
        return null;
    }

    public static void post(Runnable r) {
        MAIN.post(r);
    }

    public static void postDelayed(Runnable r, long delayMs) {
        MAIN.postDelayed(r, delayMs);
    }

    public static StandInAd of(Object o) {
        return o instanceof StandInAd ? (StandInAd) o : null;
    }

    /** A solid box labelled "AD"; onClick runs when the box is clicked. */
    public static FrameLayout placeholderView(Context context, Runnable onClick) {
        FrameLayout box = new FrameLayout(context);
        box.setBackgroundColor(Color.rgb(0x44, 0x88, 0xCC));
        TextView label = new TextView(context);
        label.setText("AD");
        label.setTextColor(Color.WHITE);
        label.setTextSize(24f);
        box.addView(label, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        if (onClick != null) {
            box.setOnClickListener(v -> onClick.run());
        }
        return box;
    }

    /** Adds a "Close" button to the box; onClose runs once when it is clicked. */
    public static void addCloseButton(FrameLayout box, Runnable onClose) {
        TextView close = new TextView(box.getContext());
        close.setText("Close");
        close.setTextColor(Color.WHITE);
        close.setPadding(24, 24, 24, 24);
        close.setOnClickListener(v -> onClose.run());
        box.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    /**
     * Shows a full-screen placeholder over the activity's content. Reports show at once; onClick on a click of the
     * box; onClose (after the box is removed) when "Close" is clicked.
     */
    public static void showFullScreen(Activity activity, Runnable onShow, Runnable onClick, Runnable onClose) {
        if (activity == null) return;
        post(() -> {
            ViewGroup root = activity.findViewById(android.R.id.content);
            if (root == null) return;
            FrameLayout box = placeholderView(activity, onClick);
            box.setClickable(true);
            addCloseButton(box, () -> {
                ViewGroup parent = (ViewGroup) box.getParent();
                if (parent != null) parent.removeView(box);
                if (onClose != null) onClose.run();
            });
            root.addView(box, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            if (onShow != null) onShow.run();
        });
    }

    /** Detaches a view from its parent, if any. */
    public static void detach(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
