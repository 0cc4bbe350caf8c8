/*
 * A LinearLayout that, once attached and again after each configuration change, posts a
 * CompactFeaturedCard task to its own message queue, and that can resize the window hosting it.
 * adjustWindowForTablet walks the context chain to an Activity, stretches this view across its
 * parent, then narrows and centers the root window through that Activity's WindowManager.
 * Separately, onMeasure caps the layout's height at the screen height minus 48dp, or at the
 * parent's limit if that is smaller.
 */
package com.zaltabex.module_user.vip;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.compose.runtime.internal.StabilityInferred;

import com.blankj.utilcode.util.OooO0O0_2;

import vip.ui.CompactFeaturedCard;

import com.bumptech.glide.PayUtils;

@StabilityInferred(parameters = 1)
public final class TabletVipNoticeLayout extends LinearLayout {
    public static final int $stable = 0;

    public TabletVipNoticeLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        PayUtils.checkParameterNotNull(context, "context");
    }

    @Override // android.view.ViewGroup, android.view.View
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Posting defers the CompactFeaturedCard run to a later pass of the message queue instead
        // of running it inside the attach callback; attach passes 0 where a configuration change
        // passes 1.
        post(new CompactFeaturedCard(this, 0));
    }

    public final void adjustWindowForTablet() {
        Context context = getContext();
        PayUtils.checkNotNullMessage(context, "getContext(...)");
        Activity activity = null;
        // Unwrap the context until the hosting Activity is found.
        while (true) {
            if (!(context instanceof Activity)) {
                if (!(context instanceof ContextWrapper)) {
                    // Neither an Activity nor a wrapper, so the chain ends with no Activity found.
                    break;
                }
                ContextWrapper contextWrapper = (ContextWrapper) context;
                // A wrapper whose base context is itself would loop forever, so the search stops
                // there.
                if (contextWrapper.getBaseContext() == context) {
                    break;
                }
                context = contextWrapper.getBaseContext();
                PayUtils.checkNotNullMessage(context, "getBaseContext(...)");
            } else {
                activity = (Activity) context;
                break;
            }
        }
        Activity activity2 = activity;
        if (activity2 == null) {
            // Without an Activity there is no WindowManager to update, so nothing changes, not
            // even this view's own layout params.
            return;
        }
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        if (layoutParams != null) {
            // -1 is MATCH_PARENT; with start and end margins zeroed, the view spans its parent's
            // full width.
            layoutParams.width = -1;
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                marginLayoutParams.setMarginStart(0);
                marginLayoutParams.setMarginEnd(0);
            }
            setLayoutParams(layoutParams);
        }
        View rootView = getRootView();
        ViewGroup.LayoutParams layoutParams2 = rootView.getLayoutParams();
        WindowManager.LayoutParams layoutParams3 = layoutParams2 instanceof WindowManager.LayoutParams ? (WindowManager.LayoutParams) layoutParams2 : null;
        // Only a root whose params are WindowManager.LayoutParams can be resized here; otherwise
        // the method stops after the width change above.
        if (layoutParams3 == null) {
            return;
        }
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // The width budget in dp is the screen width minus 48, floored at 1. Example:
        // screenWidthDp 1000 gives 952, capped to 560, times density 2.0 gives 1120 before
        // OooO0O0_2.OooOo; screenWidthDp 400 gives 352, so 704.
        int i = getResources().getConfiguration().screenWidthDp - 48;
        if (i < 1) {
            i = 1;
        }
        // Center the window with a width of at most 560dp.
        layoutParams3.width = OooO0O0_2.OooOo(Math.min(560, i) * displayMetrics.density);
        // -2 is WRAP_CONTENT and 17 is Gravity.CENTER; updateViewLayout applies the edited params
        // to the window that already exists.
        layoutParams3.height = -2;
        layoutParams3.gravity = 17;
        activity2.getWindowManager().updateViewLayout(rootView, layoutParams3);
    }

    @Override
    public final void onMeasure(int i, int i2) {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // The same 48dp inset as the width, here taken from the screen height and floored at 1.
        int i3 = getResources().getConfiguration().screenHeightDp - 48;
        if (i3 < 1) {
            i3 = 1;
        }
        int dpToPx = OooO0O0_2.OooOo(i3 * displayMetrics.density);
        // Mode 0 is UNSPECIFIED and carries no usable size; under EXACTLY or AT_MOST the parent's
        // size also caps the height. Example: screenHeightDp 800 at density 2 gives 1504 px, and a
        // parent limit of 1200 lowers it to 1200.
        if (View.MeasureSpec.getMode(i2) != 0) {
            dpToPx = Math.min(dpToPx, View.MeasureSpec.getSize(i2));
        }
        // Integer.MIN_VALUE is the AT_MOST mode, so the content may end up shorter than the cap;
        // the width spec passes through unchanged.
        super.onMeasure(i, View.MeasureSpec.makeMeasureSpec(dpToPx, Integer.MIN_VALUE));
    }

    @Override // android.view.View
    public final void onConfigurationChanged(Configuration configuration) {
        PayUtils.checkParameterNotNull(configuration, "newConfig");
        super.onConfigurationChanged(configuration);
        // Posted after super so the new configuration is already in place.
        post(new CompactFeaturedCard(this, 1));
    }
}
