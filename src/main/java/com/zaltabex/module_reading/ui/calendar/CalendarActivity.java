/*
 * Activity whose content is a new CalendarFragment, supplied through BaseActivity's
 * createContentFragment hook.
 */
package com.zaltabex.module_reading.ui.calendar;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.Fragment;

import app.calendar.CalendarFragment;

import base.ui.BaseActivity;

import launcher.ArticleShareLauncher;

@StabilityInferred(parameters = 1)
public final class CalendarActivity extends BaseActivity {
    public static final ArticleShareLauncher launchArgs = new ArticleShareLauncher(15, 0);

    @Override
    public final Fragment createContentFragment() {
        // Each call returns a fresh fragment instance.
        return new CalendarFragment();
    }
}
