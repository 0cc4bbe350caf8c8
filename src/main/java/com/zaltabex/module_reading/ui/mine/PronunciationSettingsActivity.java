/*
 * Hosts the pronunciation settings screen by overriding createContentFragment from BaseActivity to
 * supply a PronunciationSettingsFragment as its content.
 */
package com.zaltabex.module_reading.ui.mine;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.Fragment;

import ui.mine.PronunciationSettingsFragment;

import base.ui.BaseActivity;

import launcher.ArticleShareLauncher;

@StabilityInferred(parameters = 1)
public final class PronunciationSettingsActivity extends BaseActivity {
    public static final ArticleShareLauncher Companion = new ArticleShareLauncher(25, 0);

    @Override
    public final Fragment createContentFragment() {
        return new PronunciationSettingsFragment();
    }
}
