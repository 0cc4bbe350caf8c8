/*
 * Sizes and centers the window that hosts this layout. Each attach and each configuration change
 * posts a LayoutAttachRunnable to the view's message queue, so that work runs after the current
 * attach or configuration pass rather than inside it. adjustDialogSize finds the hosting Activity
 * and derives a width and a maximum height from the current configuration in dp. It then makes
 * this layout fill its parent with no side margins and rewrites the root window's layout
 * parameters through the activity's WindowManager.
 */
package com.zaltabex.module_user.activity.login;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.OooO0O0_2;

import app.login.ui.LayoutAttachRunnable;

@StabilityInferred(parameters = 1)
public final class TabletLoginPrivacyDialogLayout extends ConstraintLayout {
    public static final int stabilityVersion = 0;

    public TabletLoginPrivacyDialogLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(new LayoutAttachRunnable(this, 0));
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        post(new LayoutAttachRunnable(this, 1));
    }

    public final void adjustDialogSize() {
        Activity activity;
        Context context = getContext();
        // Unwrap context wrappers until the hosting activity is found
        while (true) {
            if (context instanceof Activity) {
                activity = (Activity) context;
                break;
            }
            // The search stops when a wrapper's base context is the wrapper itself, which would
            // otherwise loop forever; a context that is neither an Activity nor a wrapper also
            // ends the search with no activity.
            if ((context instanceof ContextWrapper) && ((ContextWrapper) context).getBaseContext() != context) {
                Context baseContext = ((ContextWrapper) context).getBaseContext();
                context = baseContext;
            } else {
                activity = null;
                break;
            }
        }
        // Without an Activity there is no WindowManager to update, so nothing is resized.
        if (activity == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        // Width is the screen width less 48 dp, capped at 560 dp and floored at 1 dp, then scaled
        // by density; e.g. 800 dp at density 2 gives min(560, 752) = 560, so 1120 is passed to
        // OooOo, while 360 dp gives 312 dp, or 624.
        int dialogWidth = OooO0O0_2.OooOo(density * Math.min(560, Math.max(1, getResources().getConfiguration().screenWidthDp - 48)));
        // Height gets the same 48 dp inset and 1 dp floor but no cap.
        setMaxHeight(OooO0O0_2.OooOo(Math.max(1, getResources().getConfiguration().screenHeightDp - 48) * density));
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        if (layoutParams != null) {
            // The params are rewritten only when the width is not MATCH_PARENT (-1) or a start or
            // end margin is nonzero, so a layout that already matches does not request a new
            // layout on every call.
            if (layoutParams.width != -1 || ((layoutParams instanceof ViewGroup.MarginLayoutParams) && (((ViewGroup.MarginLayoutParams) layoutParams).getMarginStart() != 0 || ((ViewGroup.MarginLayoutParams) layoutParams).getMarginEnd() != 0))) {
                layoutParams.width = -1;
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    ((ViewGroup.MarginLayoutParams) layoutParams).setMarginStart(0);
                    ((ViewGroup.MarginLayoutParams) layoutParams).setMarginEnd(0);
                }
                setLayoutParams(layoutParams);
            }
        }
        View rootView = getRootView();
        ViewGroup.LayoutParams rootParams = rootView.getLayoutParams();
        WindowManager.LayoutParams windowParams = rootParams instanceof WindowManager.LayoutParams ? (WindowManager.LayoutParams) rootParams : null;
        if (windowParams == null) {
            return;
        }
        // When the width, WRAP_CONTENT (-2) height and Gravity.CENTER (17) are already in place,
        // updateViewLayout is skipped, so repeated calls cause no extra window relayout.
        if (windowParams.width == dialogWidth && windowParams.height == -2 && windowParams.gravity == 17) {
            return;
        }
        windowParams.width = dialogWidth;
        windowParams.height = -2;
        windowParams.gravity = 17;
        // The root view's own params object is changed in place, then pushed to the window manager
        // for that root view.
        activity.getWindowManager().updateViewLayout(rootView, windowParams);
    }
}
