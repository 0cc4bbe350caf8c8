/*
 * Zero-argument callbacks bound to a StudyCompleteFragment, with kind picking one of three
 * actions: building a VocabularyViewModelFactory from the fragment's arguments, finishing the host
 * activity, or toggling the mastered state when the current session is logged in.
 */
package ui.vocabulary;

import kotlin.jvm.internal.Intrinsics;
import android.app.Application;

import java.util.List;

import kotlin.jvm.functions.Function0;

import app.account.AccountSessionManager;
import kotlin.collections.EmptyList;
import kotlin.Unit;
import app.reading.viewmodel.VocabularyViewModel2;
import app.viewmodel.factory.VocabularyViewModelFactory;

import app.util.MiscUtils;

public final class FragmentLambda implements Function0 {
    public final int kind;
    public final StudyCompleteFragment fragment;

    public FragmentLambda(StudyCompleteFragment studyCompleteFragment, int i) {
        this.kind = i;
        this.fragment = studyCompleteFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        StudyCompleteFragment studyCompleteFragment = this.fragment;
        switch (i) {
            // Kind 0 returns the factory rather than Unit; requireActivity and requireArguments
            // throw if the fragment is detached or has no arguments bundle.
            case 0:
                Application application = studyCompleteFragment.requireActivity().getApplication();
                Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
                String string = studyCompleteFragment.requireArguments().getString("arg_vocabulary_id");
                // A missing vocabulary id becomes an empty string and missing word ids become an
                // empty list, so the factory never receives null for either.
                if (string == null) {
                    string = "";
                }
                List stringArrayList = studyCompleteFragment.requireArguments().getStringArrayList("arg_word_ids");
                if (stringArrayList == null) {
                    stringArrayList = EmptyList.INSTANCE;
                }
                return new VocabularyViewModelFactory(application, string, stringArrayList);
            case 1:
                studyCompleteFragment.requireActivity().finish();
                return unit;
            default:
                // Any kind other than 0 or 1 lands here; a user who is not logged in is sent to
                // login and the view model is left unchanged.
                if (AccountSessionManager.instance.currentSession().isLoggedIn()) {
                    studyCompleteFragment.getViewModel().toggleMastered();
                } else {
                    MiscUtils.navigateToLogin();
                }
                return unit;
        }
    }
}
