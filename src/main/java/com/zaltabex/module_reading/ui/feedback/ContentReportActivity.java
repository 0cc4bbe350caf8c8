/*
 * Hosts the content-report screen. It builds the fragment from an article context carried in the
 * launching intent and, on tablet layouts, makes the window resize for the soft keyboard.
 * BaseActivity calls createContentFragment, so the argument bundle is filled here before the
 * fragment is returned.
 */
package com.zaltabex.module_reading.ui.feedback;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import base.ui.BaseActivity;

import feedback.ContentReportFragment;
import feedback.FeedbackArticleContext;

import kotlin.Pair;

import launcher.ArticleShareLauncher;

/**
 * Shell for [ContentReportFragment].
 */
@StabilityInferred(parameters = 1)
public final class ContentReportActivity extends BaseActivity {
    public static final ArticleShareLauncher Companion = new ArticleShareLauncher(18, 0);

    @Override
    public final Fragment createContentFragment() {
        // A missing extra gives a null parcelable. That flows through as a null article context
        // and a null value under arg_article instead of failing.
        FeedbackArticleContextParcelable parcelable = (FeedbackArticleContextParcelable) getIntent().getParcelableExtra("extra_article_context");
        FeedbackArticleContext articleContext = (parcelable != null) ? parcelable.toArticleContext() : null;
        int stability = ContentReportFragment.$stable;
        Fragment fragment = new ContentReportFragment();
        String key = "arg_article";
        Pair colorOption = new Pair(key, articleContext != null ? ArticleShareLauncher.toParcelable(articleContext) : null);
        fragment.setArguments(BundleKt.bundleOf(colorOption));
        return fragment;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resize mode is set only when the reading_feedback_tablet_layout flag is true; other
        // layouts keep the window's default input mode.
        if (getResources().getBoolean(com.dorvero.ph.R.bool.reading_feedback_tablet_layout)) {
            // 16 = SOFT_INPUT_ADJUST_RESIZE
            getWindow().setSoftInputMode(16);
        }
    }
}
