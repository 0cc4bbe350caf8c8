/*
 * Hosts the reading settings screen by overriding createContentFragment from BaseActivity to
 * supply a ReadingSettingsFragment as its content.
 */
package com.zaltabex.module_reading.ui.mine;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.Fragment;

import ui.mine.ReadingSettingsFragment;

import base.ui.BaseActivity;

import launcher.ArticleShareLauncher;

@StabilityInferred(parameters = 1)
public final class ReadingSettingsActivity extends BaseActivity {
    public static final ArticleShareLauncher Companion = new ArticleShareLauncher(26, 0);

    @Override
    public final Fragment createContentFragment() {
        return new ReadingSettingsFragment();
    }
}
