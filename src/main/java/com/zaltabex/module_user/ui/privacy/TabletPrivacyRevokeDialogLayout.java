/*
 * Replaces a dialog's XML TextViews with a Compose panel when the title and button texts match one
 * of three known dialogs, and sizes the dialog window to the screen. onAttachedToWindow makes the
 * swap once, guarded by viewsInitialized, and then posts a RevokeDialogRunnable;
 * onConfigurationChanged posts another one only after a swap has happened. adjustDialogWidth
 * stretches this layout to its parent's width and turns the window into a centred, wrap-content
 * panel whose width is capped by the screen width.
 */
package com.zaltabex.module_user.ui.privacy;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import app.reading.article.ReaderDialogContent;

import com.blankj.utilcode.util.OooO0O0_2;
import com.bumptech.glide.OooOO0_2;
import com.dorvero.ph.R;
import com.sy.module_permission_center_hmy.PrivacySettingActivity;

import java.util.Objects;

import kotlin.jvm.functions.Function2;

import privacy.ui.RevokeDialogRunnable;

import kotlin.text.StringsKt;

@StabilityInferred(parameters = 0)
public final class TabletPrivacyRevokeDialogLayout extends ConstraintLayout {
    public static final int stable = 0;
    /**
     * Becomes true once the Compose panel is added. It stays false if a view lookup fails or the
     * texts match none of the three dialogs, so the check runs again on the next attach.
     */
    public boolean viewsInitialized;

    public TabletPrivacyRevokeDialogLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
    }

    @Override
    public final void onAttachedToWindow() {
        PrivacySettingActivity appCompatActivity;
        super.onAttachedToWindow();
        Context headerContext = getContext();
        // Any host other than a PrivacySettingActivity, or no host at all, ends the method before
        // anything is posted.
        Activity activity = OooOO0_2.OooO(headerContext);
        if (activity instanceof PrivacySettingActivity) {
            appCompatActivity = (PrivacySettingActivity) activity;
        } else {
            appCompatActivity = null;
        }
        if (appCompatActivity == null) {
            return;
        }
        if (!viewsInitialized) {
            // All four views must exist, since their texts decide which dialog this is; if any one
            // is missing, the method returns without posting.
            TextView title = (TextView) findViewById(R.id.tvTitle);
            if (title == null) {
                return;
            }
            TextView tvContent = (TextView) findViewById(R.id.tvContent);
            if (tvContent == null) {
                return;
            }
            TextView tvConfirm = (TextView) findViewById(R.id.tvConfirm);
            if (tvConfirm == null) {
                return;
            }
            TextView tvCancel = (TextView) findViewById(R.id.tvCancel);
            if (tvCancel == null) {
                return;
            }
            String tvContentText = tvContent.getText().toString();
            String tvConfirmText = tvConfirm.getText().toString();
            String tvCancelText = tvCancel.getText().toString();
            String titleText = title.getText().toString();
            // 只有隐私授权撤销、账号注销和微信验证弹窗才替换为 Compose 布局
            boolean isAccountCancel = Objects.equals(titleText, "注销账号告知") && Objects.equals(tvConfirmText, "确认注销") && Objects.equals(tvCancelText, "取消注销");
            // This is the third case, marked by a blank title with these two button texts; it is
            // kept as an int flag, and its empty title is replaced by a fixed one.
            int wechatVerify = (StringsKt.isBlank(titleText) && Objects.equals(tvConfirmText, "微信验证") && Objects.equals(tvCancelText, "取消验证")) ? 1 : 0;
            if (!Objects.equals(titleText, "隐私政策授权撤销") && !isAccountCancel && wechatVerify == 0) {
                return;
            }
            String dialogTitle = wechatVerify != 0 ? "微信身份验证" : titleText;
            View rootView = getRootView();
            // A ComposeView finds its lifecycle, ViewModel store and saved-state owners through
            // the view tree, so the Activity is registered as all three on the root view and again
            // on the new panel.
            ViewTreeLifecycleOwner.set(rootView, appCompatActivity);
            View rootView2 = getRootView();
            ViewTreeViewModelStoreOwner.set(rootView2, appCompatActivity);
            View rootView3 = getRootView();
            ViewTreeSavedStateRegistryOwner.set(rootView3, appCompatActivity);
            int i = 0;
            int childCount = getChildCount();
            // The original children are hidden rather than removed, so tvConfirm and tvCancel,
            // which are handed to the Compose content, stay in the hierarchy.
            while (i < childCount) {
                View child = getChildAt(i);
                child.setVisibility(View.GONE);
                i++;
            }
            setBackground(null);
            Context pendingContext = getContext();
            ComposeView dialogPanel = new ComposeView(pendingContext);
            dialogPanel.setId(View.generateViewId());
            dialogPanel.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow.INSTANCE);
            ViewTreeLifecycleOwner.set(dialogPanel, appCompatActivity);
            ViewTreeViewModelStoreOwner.set(dialogPanel, appCompatActivity);
            ViewTreeSavedStateRegistryOwner.set(dialogPanel, appCompatActivity);
            dialogPanel.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(642260482, true, new ReaderDialogContent(dialogTitle, tvContentText, tvConfirmText, tvCancelText, isAccountCancel, tvConfirm, tvCancel)));
            // The panel's width matches the parent (-1) and its height wraps its content (-2); its
            // top, start and end are tied to the parent (id 0), which pins it to the top edge.
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(-1, -2);
            layoutParams.topToTop = 0;
            layoutParams.startToStart = 0;
            layoutParams.endToEnd = 0;
            addView(dialogPanel, layoutParams);
            viewsInitialized = true;
        }
        // This line runs only once the panel exists, whether it was added just now or on an
        // earlier attach; posting defers the runnable until after the current attach completes.
        post(new RevokeDialogRunnable(this, 1));
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        if (viewsInitialized) {
            post(new RevokeDialogRunnable(this, 0));
        }
    }

    public final void adjustDialogWidth() {
        Context layoutHelper = getContext();
        Activity urlUtils = OooOO0_2.OooO(layoutHelper);
        if (urlUtils == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        if (layoutParams != null && layoutParams.width != -1) {
            layoutParams.width = -1;
            setLayoutParams(layoutParams);
        }
        View decorView = getRootView();
        ViewGroup.LayoutParams sanitizeUpdatedLayoutParams = decorView.getLayoutParams();
        // Only a root whose layout params are WindowManager.LayoutParams can be resized here; any
        // other root stops the method.
        WindowManager.LayoutParams layoutParams2 = sanitizeUpdatedLayoutParams instanceof WindowManager.LayoutParams ? (WindowManager.LayoutParams) sanitizeUpdatedLayoutParams : null;
        if (layoutParams2 == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        int dpToInt = getResources().getConfiguration().screenWidthDp;
        // For example, a screenWidthDp of 400 gives 352, min(560, 352) = 352, and at a density of
        // 2.0 that becomes 704.0 before OooO0O0_2.OooOo turns it into the pixel width; an 800 dp
        // screen is capped at 560, and a 40 dp screen gives -8, which is clamped to 1.
        int i = dpToInt - 48;
        if (i < 1) {
            i = 1;
        }
        int widthPx = OooO0O0_2.OooOo(Math.min(560, i) * density);
        // Gravity 17 is CENTER; when width, wrap-content height and gravity already match, the
        // window is left alone, so repeated calls cause no further window update.
        if (layoutParams2.width == widthPx && layoutParams2.height == -2 && layoutParams2.gravity == 17) {
            return;
        }
        layoutParams2.width = widthPx;
        layoutParams2.height = -2;
        layoutParams2.gravity = 17;
        urlUtils.getWindowManager().updateViewLayout(decorView, layoutParams2);
    }
}
