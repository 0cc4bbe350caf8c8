/*
 * Root composable content for the vocabulary detail fragment. It collects the view model's UI
 * state with lifecycle awareness and keeps one remembered TextSpeaker per composition. It starts
 * one effect keyed on the displayed word and another keyed on the view model, then renders the
 * screen inside ReadingTheme. The fragment in viewModelHolder supplies the view model, the context
 * and the target of the second effect. The State object, not its value, is handed to the themed
 * content, so that content reads the latest value whenever it recomposes.
 */
package ui.vocabulary;

import kotlinx.coroutines.flow.StateFlow;
import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import com.zaltabex.module_reading.data.local.LocalVocabularyItem;
import com.zaltabex.module_reading.ui.article.reader.TextSpeaker;

import app.reading.article.ComposeLambda;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import app.reading.model.VocabularyDetailUiModel;
import app.reading.theme.ReadingThemeKt;
import app.reading.viewmodel.VocabularyDetailUiState;
import app.reading.viewmodel.VocabularyViewModel2;

import kotlin.jvm.functions.Function2;

public final class DetailFragmentContent implements Function2 {
    /**
     * Fragment that supplies the view model, the context for the speaker and the target of the
     * view-model effect.
     */
    public final StudyCompleteFragment viewModelHolder;

    public DetailFragmentContent(StudyCompleteFragment fragment) {
        this.viewModelHolder = fragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int flags = ((Number) flagsArg).intValue();
        if ((flags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1205968778, flags, -1, "com.zaltabex.module_reading.ui.vocabulary.VocabularyDetailFragment.onCreateView.<anonymous>.<anonymous> (VocabularyDetailActivity.kt:76)");
            }
            StudyCompleteFragment fragment = viewModelHolder;
            // The trailing 7 sets the default bits for the three nulled arguments. The lifecycle
            // owner, minimum active state and coroutine context therefore fall back to their
            // defaults, and the state only follows the flow while the lifecycle is at least that
            // state.
            State uiState = FlowExtKt.collectAsStateWithLifecycle(
                    (StateFlow) fragment.getViewModel().getUiState(),
                    (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7);
            composer.startReplaceGroup(-488931301);
            Object rememberedSpeaker = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // The Empty sentinel means this slot has never been filled. The speaker is fetched
            // once from the fragment's context and reused on later recompositions, so
            // requireContext runs only on the first composition.
            if (rememberedSpeaker == companion.getEmpty()) {
                Context context = fragment.requireContext();
                rememberedSpeaker = TextSpeaker.getInstance(context);
                composer.updateRememberedValue(rememberedSpeaker);
            }
            TextSpeaker speaker = (TextSpeaker) rememberedSpeaker;
            composer.endReplaceGroup();
            VocabularyDetailUiModel detailModel = ((VocabularyDetailUiState) uiState.getValue()).detail;
            String word;
            // The word comes from detail.word first, then local.surface, then an empty string, so
            // later keys and calls never see null. For example, with no detail and a local surface
            // of "apple" the word is "apple"; with neither present it is empty.
            if (detailModel == null || (word = detailModel.word) == null) {
                LocalVocabularyItem localItem = ((VocabularyDetailUiState) uiState.getValue()).local;
                if (localItem != null) {
                    word = localItem.surface;
                } else {
                    word = null;
                }
                if (word == null) {
                    word = "";
                }
            }
            composer.startReplaceGroup(-488926116);
            // The single | evaluates both changed calls, so each input's slot is recorded even
            // when the first already differs. A new word or a new speaker instance rebuilds the
            // MimicDependencyLoader effect body.
            boolean speakInputsChanged = composer.changed(word) | composer.changedInstance(speaker);
            Object rememberedSpeak = composer.rememberedValue();
            if (speakInputsChanged || rememberedSpeak == companion.getEmpty()) {
                rememberedSpeak = new MimicDependencyLoader(speaker, word, null);
                composer.updateRememberedValue(rememberedSpeak);
            }
            Function2 speakEffect = (Function2) rememberedSpeak;
            composer.endReplaceGroup();
            // LaunchedEffect keyed on the word cancels any running effect and starts the
            // remembered body again whenever the word changes.
            EffectsKt.LaunchedEffect(word, speakEffect, composer, 0);
            VocabularyViewModel2 viewModel = fragment.getViewModel();
            composer.startReplaceGroup(-488921130);
            boolean fragmentChanged = composer.changedInstance(fragment);
            Object rememberedEffect = composer.rememberedValue();
            if (fragmentChanged || rememberedEffect == companion.getEmpty()) {
                rememberedEffect = new PenetratingConfigLoader(fragment, null);
                composer.updateRememberedValue(rememberedEffect);
            }
            Function2 fragmentEffect = (Function2) rememberedEffect;
            composer.endReplaceGroup();
            // This effect is keyed on the view model instance, so it restarts only if getViewModel
            // returns a different object. Its body is rebuilt only when the fragment instance
            // changes.
            EffectsKt.LaunchedEffect(viewModel, fragmentEffect, composer, 0);
            // The themed content is remembered under a fixed key; 54 and 6 are Compose changed
            // masks. The content receives the fragment, the State and the speaker.
            ReadingThemeKt.ReadingTheme((kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-936263412, true,
                    new ComposeLambda(9, fragment, uiState, speaker), composer, 54), composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
