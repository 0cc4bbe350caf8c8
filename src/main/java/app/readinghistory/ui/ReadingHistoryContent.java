/*
 * Root composable body of the reading history fragment. It collects the view model's state flow as
 * lifecycle-aware Compose State and remembers a saveable mutable holder. It then wraps the screen
 * in ReadingTheme, where a ComposeLambda of kind 7 receives the holder, the fragment and the state
 * to draw the content.
 */
package app.readinghistory.ui;

import kotlinx.coroutines.flow.StateFlow;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.saveable.Saver;
import kotlin.jvm.functions.Function2;

import app.reading.article.ArticleHelpers;
import app.reading.article.ComposeLambda;

import app.reading.viewmodel.FavoriteSentenceDetailViewModel;

import app.reading.theme.ReadingThemeKt;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;



public final class ReadingHistoryContent implements Function2 {
    /**
     * Despite its name, this field holds the fragment. The view model is reached through
     * getViewModel().
     */
    public final ReadingHistoryFragment viewModel;

    public ReadingHistoryContent(ReadingHistoryFragment readingHistoryFragment) {
        this.viewModel = readingHistoryFragment;
    }

    @Override
    public final Object invoke(Object composer, Object idx) {
        Composer composer2 = (Composer) composer;
        int intValue = ((Number) idx).intValue();
        // Skips the group when the low flag bits equal 2 and skipping is allowed.
        if ((intValue & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-674379059, intValue, -1, "com.zaltabex.module_reading.ui.history.ReadingHistoryFragment.onCreateView.<anonymous>.<anonymous> (ReadingHistoryFragment.kt:32)");
            }
            final ReadingHistoryFragment readingHistoryFragment = this.viewModel;
            // Recomposes this body when the flow emits, so the content always reads the latest
            // state.
            final State stateCollectAsStateWithLifecycle = FlowExtKt.collectAsStateWithLifecycle((StateFlow) readingHistoryFragment.getViewModel().state, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer2, 0, 7);
            // With no inputs, the saved holder is never reset by an input change.
            Object[] inputs = new Object[0];
            composer2.startReplaceGroup(-2031950552);
            // On first composition the remembered slot is empty, so the factory from
            // rememberIndexHolder(4, …) is created. Later recompositions reuse the same factory.
            Object rememberedValue = composer2.rememberedValue();
            Function0 indexHolderFactory = (Function0) (rememberedValue == Composer.Companion.getEmpty() ? ArticleHelpers.rememberIndexHolder(4, composer2) : rememberedValue);
            composer2.endReplaceGroup();
            // rememberSaveable restores the holder from saved instance state, so its value
            // survives recreation of the activity.
            MutableState mutableIndexHolder = (MutableState) RememberSaveableKt.<Object>rememberSaveable(inputs, (Saver<Object, ? extends Object>) null, null, (Function0<? extends Object>) indexHolderFactory, composer2, 3072, 6);
            // The content lambda is remembered under key 1260930807, so recompositions reuse one
            // instance and only its captured values update.
            ReadingThemeKt.ReadingTheme((kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(1260930807, true, new ComposeLambda(7, mutableIndexHolder, readingHistoryFragment, stateCollectAsStateWithLifecycle), composer2, 54), composer2, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
