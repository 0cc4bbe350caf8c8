/*
 * Hosts the reading history screen by overriding createContentFragment from BaseActivity to supply
 * a ReadingHistoryFragment as its content.
 */
package com.zaltabex.module_reading.ui.history;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.Fragment;

import base.ui.BaseActivity;

import app.readinghistory.ui.ReadingHistoryFragment;

import launcher.ArticleShareLauncher;

@StabilityInferred(parameters = 1)
public final class ReadingHistoryActivity extends BaseActivity {
    public static final ArticleShareLauncher Companion = new ArticleShareLauncher(24, 0);

    @Override
    public final Fragment createContentFragment() {
        return new ReadingHistoryFragment();
    }
}
