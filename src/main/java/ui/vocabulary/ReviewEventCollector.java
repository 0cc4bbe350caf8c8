/*
 * Coroutine body that reacts to one NavigationEvent from a study-complete screen: it opens the
 * vocabulary detail for the next words, launches the study-complete activity with counts and word
 * ids, or shows a message. The create method makes a fresh instance per event holding the fragment
 * and the event, and invoke runs that instance at once. invokeSuspend has no suspension point, so
 * each event is handled synchronously and Unit comes back. Both navigation branches finish the
 * current activity after starting the next screen.
 */
package ui.vocabulary;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;

import com.zaltabex.module_reading.ui.vocabulary.VocabularyDetailActivity;
import com.zaltabex.module_reading.ui.vocabulary.VocabularyStudyCompleteActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.help.AppNavigator;
import app.http.headers.SdkException;
import app.reading.viewmodel.NavigationEvent;
import app.reading.viewmodel.NextWordsNavigation;
import app.reading.viewmodel.ShowMessageNavigation;
import app.reading.viewmodel.StudyCompleteNavigation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.blankj.utilcode.util.OooO0O0_2;
import com.blankj.utilcode.util.o000OOo_2;


public final class ReviewEventCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; invokeSuspend reads it back as the event to handle.
     */
    public Object event;
    public final StudyCompleteFragment fragment;

    public ReviewEventCollector(StudyCompleteFragment studyCompleteFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = studyCompleteFragment;
    }

    @Override // coroutine.lambda.ContinuationLambdaBase
    public final Continuation create(Object obj, Continuation continuation) {
        ReviewEventCollector reviewEventCollector = new ReviewEventCollector(this.fragment, continuation);
        reviewEventCollector.event = obj;
        return reviewEventCollector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The cast to NavigationEvent fails on any other argument type; whatever invokeSuspend
        // returns is dropped and Unit is returned.
        ReviewEventCollector reviewEventCollector = (ReviewEventCollector) create((NavigationEvent) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        reviewEventCollector.invokeSuspend(unit);
        return unit;
    }

    @Override // coroutine.lambda.ContinuationLambdaBase
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value is passed to OooO0O0_2.OooOoOO before the event is read.
        OooO0O0_2.OooOoOO(obj);
        NavigationEvent navigationEvent = (NavigationEvent) this.event;
        boolean z = navigationEvent instanceof NextWordsNavigation;
        StudyCompleteFragment studyCompleteFragment = this.fragment;
        // Next-words events open the detail screen with the event's vocabulary id and word ids,
        // then finish the current activity so it is not left underneath the new one.
        if (z) {
            AppNavigator appNavigator = VocabularyDetailActivity.Companion;
            Context requireContext = studyCompleteFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            NextWordsNavigation nextWordsNavigation = (NextWordsNavigation) navigationEvent;
            AppNavigator.openVocabularyDetail(requireContext, nextWordsNavigation.vocabularyId, nextWordsNavigation.wordIds);
            studyCompleteFragment.requireActivity().finish();
        } else if (navigationEvent instanceof StudyCompleteNavigation) {
            AppNavigator appNavigator2 = VocabularyStudyCompleteActivity.Companion;
            Context requireContext2 = studyCompleteFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
            StudyCompleteNavigation studyCompleteNavigation = (StudyCompleteNavigation) navigationEvent;
            int i = studyCompleteNavigation.learnedCount;
            List list = studyCompleteNavigation.wordIds;
            // Throws if the event carries null word ids; the list is copied into a new ArrayList
            // because putStringArrayListExtra takes an ArrayList.
            Intrinsics.checkNotNullParameter(list, "wordIds");
            // Learned count, mastered count and word ids travel under the extra_learned,
            // extra_mastered and extra_word_ids keys, which the receiving activity must read by
            // the same names.
            Intent intent = new Intent(requireContext2, (Class<?>) VocabularyStudyCompleteActivity.class);
            intent.putExtra("extra_learned", i);
            intent.putExtra("extra_mastered", studyCompleteNavigation.masteredCount);
            intent.putStringArrayListExtra("extra_word_ids", new ArrayList<>(list));
            requireContext2.startActivity(intent);
            studyCompleteFragment.requireActivity().finish();
        } else {
            // Any other event, including null, makes the collector throw SdkException, so a new
            // NavigationEvent subtype needs its own branch here.
            if (!(navigationEvent instanceof ShowMessageNavigation)) {
                throw new SdkException();
            }
            o000OOo_2.OooO0OO(((ShowMessageNavigation) navigationEvent).message);
        }
        return Unit.INSTANCE;
    }
}
