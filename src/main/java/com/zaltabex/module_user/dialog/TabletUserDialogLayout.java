/*
 * Tablet user dialog container whose height constraint is reshaped before measuring. Attachment
 * posts a BaiduNativeAdItem with 0 and each configuration change posts one with 1. Both go onto
 * the view's message queue and run after the current pass.
 */
package com.zaltabex.module_user.dialog;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.constraintlayout.widget.ConstraintLayout;

import tabletdialog.BaiduNativeAdItem;
import tabletdialog.SettingsSyncEffect;

@StabilityInferred(parameters = 1)
public final class TabletUserDialogLayout extends ConstraintLayout {
    public TabletUserDialogLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(new BaiduNativeAdItem(this, 0));
    }

    @Override
    public final void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        post(new BaiduNativeAdItem(this, 1));
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the height spec is replaced, by whatever SettingsSyncEffect.limitHeightSpec returns
        // for this view; the width spec passes through unchanged.
        super.onMeasure(widthMeasureSpec, SettingsSyncEffect.limitHeightSpec(heightMeasureSpec, this));
    }
}
