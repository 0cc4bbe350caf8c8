/*
 * Supplies the screen's content fragment by reading a category code and label from the launching
 * intent and passing them to a new ArticleLevelFilterFragment as its arguments.
 */
package com.zaltabex.module_reading.ui.article;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import base.ui.BaseActivity;

import app.reading.article.ArticleLevelFilterFragment;

import kotlin.Pair;

@StabilityInferred(parameters = 1)
public final class ArticleListActivity extends BaseActivity {

    public static final int $stable = 0;

    @Override
    public Fragment createContentFragment() {
        // The code is mandatory. Launching without it fails at once with IllegalArgumentException,
        // and no fragment is built.
        String categoryCode = getIntent().getStringExtra("extra_category_code");
        if (categoryCode == null) {
            throw new IllegalArgumentException("ArticleListActivity requires extra: extra_category_code");
        }
        String categoryLabel = getIntent().getStringExtra("extra_category_label");
        // A missing label becomes an empty string, so the fragment's arguments always hold a
        // non-null label.
        if (categoryLabel == null) {
            categoryLabel = "";
        }
        ArticleLevelFilterFragment fragment = new ArticleLevelFilterFragment();
        fragment.setArguments(BundleKt.bundleOf(
            new Pair("arg_category_code", categoryCode),
            new Pair("arg_category_label", categoryLabel)
        ));
        return fragment;
    }
}
