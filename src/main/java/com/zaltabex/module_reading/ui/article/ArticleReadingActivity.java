/*
 * Builds the reading screen's fragment from intent extras and passes them to
 * ArticleShareLauncher.newInstance. The extras are a required article id, a locate request
 * assembled from four optional extras, and an auto-play flag.
 */
package com.zaltabex.module_reading.ui.article;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.Fragment;

import base.ui.BaseActivity;

import app.reading.article.ArticleReadingFragment;

import launcher.ArticleShareLauncher;

import app.reading.model.ArticleLocateRequest;

@StabilityInferred(parameters = 1)
public final class ArticleReadingActivity extends BaseActivity {

    public static final int $stable = 0;

    @Override
    public Fragment createContentFragment() {
        String articleId = getIntent().getStringExtra("extra_article_id");
        // With no article id there is nothing to open, so the activity throws
        // IllegalArgumentException before it builds any locate request or fragment.
        if (articleId == null) {
            throw new IllegalArgumentException("ArticleReadingActivity requires extra: extra_article_id");
        }
        // Every locate extra may be absent. Each is passed to buildLocate as it is, nulls
        // included.
        ArticleLocateRequest locateRequest = ArticleShareLauncher.buildLocate(
            getIntent().getStringExtra("extra_locate_sentence_id"),
            getIntent().getStringExtra("extra_locate_highlight_text"),
            getIntent().getIntArrayExtra("extra_locate_highlight_starts"),
            getIntent().getIntArrayExtra("extra_locate_highlight_ends")
        );
        int readingFragmentStable = ArticleReadingFragment.$stable;
        // The auto-play extra defaults to false when absent, so playback on open happens only when
        // the caller sets it to true.
        return ArticleShareLauncher.newInstance(articleId, locateRequest, getIntent().getBooleanExtra("extra_auto_play_on_open", false));
    }
}
