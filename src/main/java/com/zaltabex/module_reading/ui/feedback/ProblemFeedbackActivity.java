/*
 * Hosts the problem-feedback screen by wrapping a FeedbackFragment that receives the article
 * context from the launching intent. On tablet layouts it also makes the window resize for the
 * soft keyboard.
 */
package com.zaltabex.module_reading.ui.feedback;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import base.ui.BaseActivity;

import feedback.FeedbackArticleContext;
import feedback.FeedbackFragment;

import kotlin.Pair;

import launcher.ArticleShareLauncher;

@StabilityInferred(parameters = 1)
public final class ProblemFeedbackActivity extends BaseActivity {
    public static final ArticleShareLauncher Companion = new ArticleShareLauncher(22, 0);

    @Override
    public final Fragment createContentFragment() {
        // An absent extra yields a null context, and the fragment is still created, with a null
        // value stored under arg_article.
        FeedbackArticleContextParcelable parcelable = (FeedbackArticleContextParcelable) getIntent().getParcelableExtra("extra_article_context");
        FeedbackArticleContext articleContext = (parcelable != null) ? parcelable.toArticleContext() : null;
        int stability = FeedbackFragment.$stable;
        Fragment fragment = new FeedbackFragment();
        String key = "arg_article";
        Pair colorOption = new Pair(key, articleContext != null ? ArticleShareLauncher.toParcelable(articleContext) : null);
        fragment.setArguments(BundleKt.bundleOf(colorOption));
        return fragment;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The soft-input mode changes only when the tablet layout flag is true, after
        // super.onCreate has set up the activity.
        if (getResources().getBoolean(com.dorvero.ph.R.bool.reading_feedback_tablet_layout)) {
            // 16 = SOFT_INPUT_ADJUST_RESIZE
            getWindow().setSoftInputMode(16);
        }
    }
}
