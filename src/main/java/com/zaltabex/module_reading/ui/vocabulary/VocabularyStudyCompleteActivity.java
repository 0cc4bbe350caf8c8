/*
 * Builds this screen's content from its launching intent: learned and mastered counts and a list
 * of word ids become the arguments of a new VocabularyDetailFragment, and no extra is required.
 */
package com.zaltabex.module_reading.ui.vocabulary;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import app.help.AppNavigator;
import base.ui.BaseActivity;

import kotlin.Pair;

import ui.vocabulary.VocabularyDetailFragment;

@StabilityInferred(parameters = 1)
public final class VocabularyStudyCompleteActivity extends BaseActivity {
    /** Read by callers before they start this screen, as on the other screens. */
    public static final AppNavigator Companion = new AppNavigator(0, 0);

    @Override
    public final Fragment createContentFragment() {
        // A missing count defaults to 0 and is passed on as 0.
        int learned = getIntent().getIntExtra("extra_learned", 0);
        int mastered = getIntent().getIntExtra("extra_mastered", 0);
        ArrayList wordIds = getIntent()
                .getStringArrayListExtra("extra_word_ids");
        // An absent word list becomes empty, so arg_word_ids is always present.
        if (wordIds == null) {
            wordIds = new ArrayList();
        }
        Fragment fragment = new VocabularyDetailFragment();
        // The word ids are bundled as a new ArrayList copy, next to both counts.
        fragment.setArguments(BundleKt.bundleOf(
                new Pair<>("arg_learned", learned),
                new Pair<>("arg_mastered", mastered),
                new Pair<>("arg_word_ids", new ArrayList<>(wordIds))));
        return fragment;
    }

}
