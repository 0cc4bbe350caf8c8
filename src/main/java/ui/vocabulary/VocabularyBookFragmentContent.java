/*
 * Root composable content of a vocabulary screen fragment. It collects the StudyViewModel uiState
 * with lifecycle awareness, keeps a saveable state seeded through
 * ArticleHelpers.rememberIndexHolder, holds one TextSpeaker across recompositions, and starts
 * FavoriteSentenceLoadTask as an effect keyed on the view model. All of these are passed into an
 * ArticleReaderComposeLambda of kind 3, which is rendered inside ReadingTheme.
 */
package ui.vocabulary;

import kotlinx.coroutines.flow.StateFlow;
import app.reading.theme.ReadingThemeKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import com.zaltabex.module_reading.ui.article.reader.ArticleReaderComposeLambda;
import com.zaltabex.module_reading.ui.article.reader.TextSpeaker;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.reading.viewmodel.StudyViewModel;
import app.reading.article.ArticleHelpers;
import kotlin.Unit;

import kotlin.coroutines.CoroutineContext;



public final class VocabularyBookFragmentContent implements Function2 {
    public final VocabularyComposeFragment fragment;

    public VocabularyBookFragmentContent(VocabularyComposeFragment vocabularyComposeFragment) {
        this.fragment = vocabularyComposeFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The body runs unless the low two bits of the changed flags equal 2 and the composer
        // allows skipping.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1860927899, intValue, -1, "com.zaltabex.module_reading.ui.vocabulary.VocabularyBookFragment.onCreateView.<anonymous>.<anonymous> (VocabularyBookFragment.kt:47)");
            }
            VocabularyComposeFragment vocabularyComposeFragment = this.fragment;
            // Reads uiState as Compose State, so the screen recomposes on each emitted value, and
            // collection follows the lifecycle instead of running while the screen is stopped.
            State collectAsStateWithLifecycle = FlowExtKt.collectAsStateWithLifecycle((StateFlow) ((StudyViewModel) vocabularyComposeFragment.viewModel.getValue()).uiState, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7);
            // Each remembered slot is read inside its own replace group; the start and end calls
            // must stay paired, or slot positions shift between compositions.
            composer.startReplaceGroup(2126566889);
            Object rememberedValue = composer.rememberedValue();
            Object obj3 = Composer.Companion.getEmpty();
            // The empty sentinel marks a slot with nothing stored yet, and only then is the
            // initializer obtained from ArticleHelpers.rememberIndexHolder.
            if (rememberedValue == obj3) {
                rememberedValue = ArticleHelpers.rememberIndexHolder(16, composer);
            }
            Function0 function0 = (Function0) rememberedValue;
            composer.endReplaceGroup();
            // rememberSaveable with no keys keeps this state across recomposition and saved-state
            // restore, and calls the initializer only when nothing was saved.
            MutableState mutableState = (MutableState) RememberSaveableKt.<Object>rememberSaveable(new Object[0], (Saver<Object, ? extends Object>) null, (String) null, (Function0<? extends Object>) function0, composer, 3072, 6);
            composer.startReplaceGroup(2126568451);
            Object rememberedValue2 = composer.rememberedValue();
            Object obj4 = obj3;
            // TextSpeaker.getInstance is called only while the slot is empty and the result is
            // stored, so recompositions reuse the same speaker.
            if (rememberedValue2 == obj4) {
                Context requireContext = this.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                rememberedValue2 = TextSpeaker.getInstance(requireContext);
                composer.updateRememberedValue(rememberedValue2);
            }
            TextSpeaker textSpeaker = (TextSpeaker) rememberedValue2;
            composer.endReplaceGroup();
            StudyViewModel studyViewModel = (StudyViewModel) vocabularyComposeFragment.viewModel.getValue();
            composer.startReplaceGroup(2126572037);
            boolean changedInstance = composer.changedInstance(vocabularyComposeFragment);
            Object rememberedValue3 = composer.rememberedValue();
            // The load task is rebuilt when the fragment instance differs from the last
            // composition or when the slot is empty.
            if (changedInstance || rememberedValue3 == obj4) {
                rememberedValue3 = new FavoriteSentenceLoadTask(vocabularyComposeFragment, null);
                composer.updateRememberedValue(rememberedValue3);
            }
            composer.endReplaceGroup();
            // Keyed on the view model, the effect starts once and restarts only when a different
            // StudyViewModel instance arrives; a new task object alone does not restart it.
            EffectsKt.LaunchedEffect(studyViewModel, (Function2) rememberedValue3, composer, 0);
            // The reader lambda is built with kind 3 and receives the saveable state, the
            // fragment, the speaker and the collected ui state.
            ReadingThemeKt.ReadingTheme((Function2) ComposableLambdaKt.rememberComposableLambda(1609275899, true, new ArticleReaderComposeLambda(mutableState, this.fragment, textSpeaker, collectAsStateWithLifecycle, 3), composer, 54), composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
