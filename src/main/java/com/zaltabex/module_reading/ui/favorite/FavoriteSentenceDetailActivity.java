/*
 * Activity that reads a favorite id from its launching intent and shows a FavoriteBookFragment2
 * with that id as its argument.
 */
package com.zaltabex.module_reading.ui.favorite;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import base.ui.BaseActivity;

import app.reading.ui.FavoriteBookFragment2;

import kotlin.Pair;

@StabilityInferred(parameters = 1)
public final class FavoriteSentenceDetailActivity extends BaseActivity {
    public static final int STABILITY;

    static {
        STABILITY = 0;
    }

    @Override
    public final Fragment createContentFragment() {
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
        String stringExtra = intent.getStringExtra("extra_favorite_id");
        // extra_favorite_id is required; if it is missing, IllegalArgumentException is thrown and
        // no fragment is built.
        if (stringExtra == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        Fragment fragment = new FavoriteBookFragment2();
        // The id is passed on under a different key: it arrives as extra_favorite_id and the
        // fragment receives it as arg_favorite_id.
        fragment.setArguments(BundleKt.bundleOf(new Pair("arg_favorite_id", stringExtra)));
        return fragment;
    }
}
