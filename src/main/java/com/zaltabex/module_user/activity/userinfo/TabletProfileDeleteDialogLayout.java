/*
 * Replaces the inflated XML content of a tablet dialog with a Compose-rendered version, and sizes
 * the dialog's window. On first attach, onAttachedToWindow copies the title, subtitle and both
 * button labels out of the inflated views, hides those views, and adds a ComposeView built from
 * them. The contentAdded flag stops that from happening twice. Every attach posts a
 * ProfileDeleteDialogRunnable, and so does every configuration change once content exists.
 * sizeDialogWindow stretches this layout across its parent and centres the host window at a width
 * limited by the screen and a fixed maximum.
 */
package com.zaltabex.module_user.activity.userinfo;

import app.login.ui.TabletDialogContent;
import app.ui.profile.ProfileDeleteDialogRunnable;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import com.blankj.utilcode.util.OooO0O0_2;
import com.bumptech.glide.OooO0o_2;
import com.dorvero.ph.R;

import kotlin.jvm.functions.Function2;

@StabilityInferred(parameters = 0)
public final class TabletProfileDeleteDialogLayout extends ConstraintLayout {
    /** The class's Compose stability (stable), read by the posted resize runnables. */
    public static final int stable = 0;

    /**
     * Becomes true once the ComposeView has been added. A later re-attach then skips the rebuild,
     * and onConfigurationChanged posts nothing until it is set.
     */
    public boolean contentAdded = false;

    public TabletProfileDeleteDialogLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        // 获取 Activity 对象
        UserInfoActivity activity = OooO0o_2.OooO0oO(getContext());
        if (activity == null) {
            return;
        }

        if (!contentAdded) {
            // 从布局中读取原始文本和按钮
            android.widget.TextView titleView = findViewById(R.id.textView);
            android.widget.TextView subtitleView = findViewById(R.id.textView2);
            android.widget.TextView cancelBtn = findViewById(R.id.btnCancel);
            android.widget.TextView confirmBtn = findViewById(R.id.btnConfirm);

            // The labels are copied before the views are hidden, and the button views themselves
            // are also handed to the Compose content. If the cancel label equals the fixed
            // literal, the title is replaced by the second literal; otherwise the XML title text
            // is kept.
            String cancelBtnText = cancelBtn.getText().toString();
            String confirmBtnText = confirmBtn.getText().toString();

            // 取消按钮为"微信验证"时，标题改为"微信身份验证"
            String title = cancelBtnText.equals("微信验证") ? "微信身份验证" : titleView.getText().toString();
            String subtitle = subtitleView.getText().toString();

            // ComposeView 需要根视图上的生命周期相关所有者
            ViewTreeLifecycleOwner.set(getRootView(), activity);
            ViewTreeViewModelStoreOwner.set(getRootView(), activity);
            ViewTreeSavedStateRegistryOwner.set(getRootView(), activity);

            // The inflated children stay in the hierarchy but take no space while GONE, which
            // leaves the ComposeView as the only visible content.
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).setVisibility(android.view.View.GONE);
            }

            setBackground(null);
            setPadding(0, 0, 0, 0);

            ComposeView composeView = new ComposeView(getContext(), null, 0);
            composeView.setId(android.view.View.generateViewId());
            composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow.INSTANCE);

            composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(
                    436612214,
                    true,
                    new TabletDialogContent(title, subtitle, cancelBtnText, confirmBtnText, cancelBtn, confirmBtn)
            ));

            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
            );
            layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;

            addView(composeView, layoutParams);
            contentAdded = true;
        }

        // Posting defers the runnable to a later turn of the UI thread, after attachment finishes.
        // This runs on every attach, not only the first.
        post(new ProfileDeleteDialogRunnable(this, 1));
    }

    public final void sizeDialogWindow() {
        Activity activity = OooO0o_2.OooO0oO(getContext());
        if (activity == null) {
            return;
        }

        android.view.ViewGroup.LayoutParams parentParams = getLayoutParams();
        if (parentParams != null && parentParams.width != android.view.ViewGroup.LayoutParams.MATCH_PARENT) {
            parentParams.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
            setLayoutParams(parentParams);
        }

        View decorView = getRootView();
        ViewGroup.LayoutParams rootParams = decorView.getLayoutParams();
        // The window can only be resized when the root carries window layout params; otherwise
        // nothing changes.
        if (!(rootParams instanceof WindowManager.LayoutParams)) {
            return;
        }
        android.view.WindowManager.LayoutParams layoutParams = (android.view.WindowManager.LayoutParams) rootParams;

        // Example: with screenWidthDp 400, subtracting two 24dp margins leaves 352dp, which is
        // under the 560dp cap. At density 2.0, the float 704.0 is then passed to OooO0O0_2.OooOo.
        // A 1280dp-wide screen hits the 560dp cap instead. The floor of 1 keeps the width positive
        // on very narrow screens.
        int horizontalMarginDp = 24;
        int availableWidthDp = getResources().getConfiguration().screenWidthDp - horizontalMarginDp * 2;
        if (availableWidthDp < 1) {
            availableWidthDp = 1;
        }
        int targetWidthDp = Math.min(560, availableWidthDp);
        int windowWidth = OooO0O0_2.OooOo(targetWidthDp * getResources().getDisplayMetrics().density);
        int wrapContent = ViewGroup.LayoutParams.WRAP_CONTENT;

        // When width, height and gravity already match, returning early avoids a redundant
        // updateViewLayout call and the relayout it would start.
        if (layoutParams.width == windowWidth
                && layoutParams.height == wrapContent
                && layoutParams.gravity == android.view.Gravity.CENTER) {
            return;
        }

        layoutParams.width = windowWidth;
        layoutParams.height = wrapContent;
        layoutParams.gravity = android.view.Gravity.CENTER;
        activity.getWindowManager().updateViewLayout(decorView, layoutParams);
    }

    @Override
    public final void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Before the content exists there is nothing to re-lay out, so no runnable is posted.
        if (contentAdded) {
            post(new ProfileDeleteDialogRunnable(this, 0));
        }
    }
}
