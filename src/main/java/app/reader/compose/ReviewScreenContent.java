/*
 * Composable body of ReviewFragment's screen. It collects the view model's uiFlow as
 * lifecycle-aware state, remembers one TextSpeaker, and picks the current word and the next two
 * words from that state. These feed a LaunchedEffect running ReviewSubmitCoroutine, which restarts
 * when the word, the upcoming words or the phase change. A second LaunchedEffect runs
 * ReviewStateCollectCoroutine once per view model. Last, it renders ReadingTheme around
 * ArticleReaderComposeLambda.
 */
package app.reader.compose;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.StateFlow;
import app.util.ReadingUtilsKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import android.content.Context;

import com.zaltabex.module_reading.ui.article.reader.ArticleReaderComposeLambda;
import com.zaltabex.module_reading.ui.article.reader.TextSpeaker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function2;

import app.reading.model.ReviewPhase;
import app.reading.model.ReviewUiState;
import app.reading.model.ReviewWordUiModel;

import app.reading.viewmodel.VocabularyViewModel;


import app.reading.theme.ReadingThemeKt;



import kotlin.coroutines.CoroutineContext;

import kotlin.Unit;

public final class ReviewScreenContent implements Function2 {
    public final ReviewFragment this$0;

    public ReviewScreenContent(ReviewFragment reviewFragment) {
        this.this$0 = reviewFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = ((Number) obj2).intValue();
        // When the low two flag bits equal 2 and the composer may skip, the previous output is
        // kept and nothing below runs.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(502117186, i, -1, "com.zaltabex.module_reading.ui.review.ReviewFragment.onCreateView.<anonymous>.<anonymous> (ReviewActivity.kt:50)");
            }
            // The state follows uiFlow only while the lifecycle is at least started, which is this
            // call's default. Each getValue below reads the latest ReviewUiState.
            State collectAsStateWithLifecycle = FlowExtKt.collectAsStateWithLifecycle((StateFlow) this.this$0.getViewModel().uiFlow, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7);
            composer.startReplaceGroup(1247147148);
            // The first composition finds the empty marker, fetches TextSpeaker.getInstance for
            // the fragment's context and stores it, so later recompositions reuse the same
            // speaker.
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                Context requireContext = this.this$0.requireContext();
                ReadingUtilsKt.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                rememberedValue = TextSpeaker.getInstance(requireContext);
                composer.updateRememberedValue(rememberedValue);
            }
            final TextSpeaker textSpeaker = (TextSpeaker) rememberedValue;
            composer.endReplaceGroup();
            List words = ((ReviewUiState) collectAsStateWithLifecycle.getValue()).words;
            // getOrNull gives null when currentIndex lies outside the list, for example with an
            // empty list or an index past the end. The word then falls back to an empty string.
            ReviewWordUiModel reviewWordUiModel = (ReviewWordUiModel) CollectionsKt.getOrNull(words, ((ReviewUiState) collectAsStateWithLifecycle.getValue()).currentIndex);
            String word = reviewWordUiModel != null ? reviewWordUiModel.word : null;
            if (word == null) {
                word = "";
            }
            final String str = word;
            // The next two words after the current one
            Iterable take = CollectionsKt.take(CollectionsKt.drop(((ReviewUiState) collectAsStateWithLifecycle.getValue()).words, ((ReviewUiState) collectAsStateWithLifecycle.getValue()).currentIndex + 1), 2);
            // Example: for words [a, b, c, d] with currentIndex 1, dropping gives [c, d] and
            // taking two keeps [c, d]; with currentIndex 3 the result is empty.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(take, 10));
            Iterator it = take.iterator();
            while (it.hasNext()) {
                arrayList.add(((ReviewWordUiModel) it.next()).word);
            }
            final ArrayList arrayList2 = arrayList;
            final ReviewPhase phase = ((ReviewUiState) collectAsStateWithLifecycle.getValue()).phase;
            composer.startReplaceGroup(1247157237);
            // The non-short-circuit | makes every changed call run, so each key is recorded on
            // every pass. The coroutine is rebuilt when the word, the state object, the speaker or
            // the upcoming-list instance differs.
            boolean changed = composer.changed(str) | composer.changed(collectAsStateWithLifecycle) | composer.changedInstance(textSpeaker) | composer.changedInstance(arrayList2);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed || rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = new ReviewSubmitCoroutine(str, textSpeaker, collectAsStateWithLifecycle, arrayList2, null);
                composer.updateRememberedValue(rememberedValue2);
            }
            composer.endReplaceGroup();
            // Keys are compared by equality, so a freshly built ArrayList holding the same words
            // does not restart the effect. A new word, a change in the upcoming words or a new
            // phase cancels the running coroutine and starts the new one.
            EffectsKt.LaunchedEffect(str, arrayList2, phase, (Function2) rememberedValue2, composer, 0);
            VocabularyViewModel viewModel = this.this$0.getViewModel();
            composer.startReplaceGroup(1247170489);
            boolean changedInstance = composer.changedInstance(this.this$0);
            Object rememberedValue3 = composer.rememberedValue();
            // Rebuilt only when the fragment instance changes. Because the effect is keyed on the
            // view model, it runs once per view model.
            if (changedInstance || rememberedValue3 == Composer.Companion.getEmpty()) {
                rememberedValue3 = new ReviewStateCollectCoroutine(this.this$0, null);
                composer.updateRememberedValue(rememberedValue3);
            }
            composer.endReplaceGroup();
            EffectsKt.LaunchedEffect(viewModel, (Function2) rememberedValue3, composer, 0);
            ReadingThemeKt.ReadingTheme((Function2) ComposableLambdaKt.rememberComposableLambda(1239021016, true, new ArticleReaderComposeLambda(str, textSpeaker, this.this$0, collectAsStateWithLifecycle, 2), composer, 54), composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
