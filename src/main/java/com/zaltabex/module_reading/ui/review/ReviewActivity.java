/*
 * Hosts the review screen by overriding createContentFragment from BaseActivity, returning a new
 * ReviewFragment on each call as its content.
 */
package com.zaltabex.module_reading.ui.review;

import app.help.AppNavigator;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.Fragment;

import base.ui.BaseActivity;

import app.reader.compose.ReviewFragment;

@StabilityInferred(parameters = 1)
public final class ReviewActivity extends BaseActivity {
    public static final AppNavigator Companion = new AppNavigator(0, 0);

    @Override
    public final Fragment createContentFragment() {
        return new ReviewFragment();
    }
}
