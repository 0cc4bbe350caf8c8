/*
 * Builds this screen's content from its launching intent: a required vocabulary id and an optional
 * list of word ids are moved into the arguments of a new StudyCompleteFragment under arg_ keys.
 */
package com.zaltabex.module_reading.ui.vocabulary;

import app.help.AppNavigator;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import base.ui.BaseActivity;

import kotlin.Pair;

import ui.vocabulary.StudyCompleteFragment;

@StabilityInferred(parameters = 1)
public final class VocabularyDetailActivity extends BaseActivity {
    /** Read by callers before AppNavigator.openVocabularyDetail, as on the other screens. */
    public static final AppNavigator Companion = new AppNavigator(0, 0);

    @Override
    public final Fragment createContentFragment() {
        String vocabularyId = getIntent().getStringExtra("extra_vocabulary_id");
        // Without extra_vocabulary_id the launch fails here with IllegalArgumentException, before
        // any fragment is built.
        if (vocabularyId == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        ArrayList wordIds = getIntent()
                .getStringArrayListExtra("extra_word_ids");
        // An absent word list becomes empty, so arg_word_ids is always set.
        if (wordIds == null) {
            wordIds = new ArrayList();
        }
        Fragment fragment = new StudyCompleteFragment();
        // The word ids are copied into a new ArrayList before they go into the bundle.
        fragment.setArguments(BundleKt.bundleOf(
                new Pair<>("arg_vocabulary_id", vocabularyId),
                new Pair<>("arg_word_ids", new ArrayList<>(wordIds))));
        return fragment;
    }
}
