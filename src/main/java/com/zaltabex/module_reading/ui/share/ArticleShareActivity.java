/*
 * Hosts the article share poster screen. createContentFragment reads the poster from the
 * extra_share_poster intent extra and fails with IllegalStateException when it is absent. It then
 * hands a field-by-field copy of the poster to a new ArticleShareFragment under the argument key
 * arg_share_poster.
 */
package com.zaltabex.module_reading.ui.share;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import base.ui.BaseActivity;

import kotlin.Pair;

import app.share.poster.ArticleShareFragment;

@StabilityInferred(parameters = 1)
public final class ArticleShareActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final Fragment createContentFragment() {
        ArticleSharePosterParcelable poster = getIntent().getParcelableExtra("extra_share_poster");
        if (poster == null) {
            throw new IllegalStateException("缺少分享海报数据".toString());
        }
        // Touches the fragment class before creating it.
        int unused = ArticleShareFragment.stabilityParams;
        Fragment fragment = new ArticleShareFragment();
        // The copy carries the same nine fields, so it compares equal to the poster received from
        // the intent.
        ArticleSharePosterParcelable copy = new ArticleSharePosterParcelable(poster.articleId, poster.titleEn,
                poster.titleZh, poster.categoryTag, poster.levelTag, poster.coverUrl, poster.excerptEn,
                poster.excerptZh, poster.shareUrl);
        // The fragment must read its poster back using this same arg_share_poster key.
        fragment.setArguments(BundleKt.bundleOf(new Pair<String, Object>("arg_share_poster", copy)));
        return fragment;
    }
}
