/*
 * Scrolling tablet user dialog container whose height constraint is reshaped before measuring.
 * Attachment posts a GuideBinding with 0 and each configuration change posts one with 1, both
 * queued to run after the current pass.
 */
package com.zaltabex.module_user.dialog;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;

import tabletdialog.GuideBinding;
import tabletdialog.SettingsSyncEffect;

@StabilityInferred(parameters = 1)
public final class TabletUserDialogScrollLayout extends ScrollView {
    public TabletUserDialogScrollLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(new GuideBinding(this, 0));
    }

    @Override
    public final void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        post(new GuideBinding(this, 1));
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The same height helper as the constraint-layout variant is applied here, so both dialog
        // containers share one height rule; the width spec is untouched.
        super.onMeasure(widthMeasureSpec, SettingsSyncEffect.limitHeightSpec(heightMeasureSpec, this));
    }
}
