/*
 * Builds a title bar in code as a FrameLayout with three children: a back image at the start, a
 * single-line title in the centre and a right image at the end. Both images get an
 * ActionBarClickListener built with this bar and a number, 1 for back and 2 for the right icon.
 * setRightIconClick stores menuListener and reveals the right icon, which starts hidden.
 */
package com.zaltabex.libbasecoreui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dorvero.ph.R;

import app.ui.ActionBarClickListener;
import callback.ActionBarCallback;

/**
 * Title bar of the view-based pages: back button (finishes the activity unless a back listener is
 * set), centred title, and a right icon shown once a click listener is given.
 */
public class MyActionBar extends FrameLayout {

    public final Context context;
    /**
     * The three callbacks are public and hold nothing until a caller assigns them.
     */
    public ActionBarCallback homeListener;
    public ActionBarCallback backListener;
    public ActionBarCallback menuListener;
    public final TextView titleView;
    public final ImageView rightIcon;

    public MyActionBar(Context context) {
        this(context, null);
    }

    public MyActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Converts 48dp to pixels for both image views. Example: at density 3.0 the size is 144px,
        // and the cast drops any fraction.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());

        ImageView back = new ImageView(context);
        back.setScaleType(ImageView.ScaleType.CENTER);
        back.setImageResource(R.drawable.ic_nav_back_temp);
        back.setOnClickListener(new ActionBarClickListener(this, 1));
        // The back image gets a square size-by-size touch area at the start edge, centred
        // vertically.
        addView(back, new LayoutParams(size, size, Gravity.START | Gravity.CENTER_VERTICAL));

        titleView = new TextView(context);
        // The size is in sp, so it scales with the user's font-size setting.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setTextColor(ContextCompat.getColor(context, R.color.text_primary));
        titleView.setSingleLine(true);
        // Wraps its text and is centred in the bar; single-line mode keeps a long title on one
        // line.
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        rightIcon = new ImageView(context);
        rightIcon.setScaleType(ImageView.ScaleType.CENTER);
        rightIcon.setImageResource(R.drawable.ic_reading_settings);
        // GONE, so the icon takes no space until setRightIconClick makes it visible.
        rightIcon.setVisibility(View.GONE);
        rightIcon.setOnClickListener(new ActionBarClickListener(this, 2));
        addView(rightIcon, new LayoutParams(size, size, Gravity.END | Gravity.CENTER_VERTICAL));
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /** Shows the right icon; a click goes to the listener. */
    public void setRightIconClick(ActionBarCallback listener) {
        // The icon's click listener was attached in the constructor, so only the stored callback
        // changes here.
        this.menuListener = listener;
        rightIcon.setVisibility(View.VISIBLE);
    }
}
