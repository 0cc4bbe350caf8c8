/*
 * Renders the favorite-book screen. It turns the view model's article StateFlow into
 * lifecycle-aware State, restores a saveable MutableState, launches an event-collecting effect
 * keyed on the view model, and passes both states plus the fragment into a themed content lambda.
 * The view model is read twice from the fragment's delegate and must be the same object both
 * times. The remember calls sit in replace groups whose order must not change between passes,
 * because the composer matches remembered slots by position.
 */
package app.reading.ui;

import kotlinx.coroutines.flow.StateFlow;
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

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;


import app.reading.theme.ReadingThemeKt;


import app.reading.viewmodel.LibraryViewModel;

import app.reading.article.ComposeLambda;

public final class FavoriteBookScreenContent implements Function2 {
    /**
     * Source of the view model and the effect's collector; changedInstance compares this reference
     * to decide whether the collector is rebuilt.
     */
    public final FavoriteBookFragment fragment;

    public FavoriteBookScreenContent(FavoriteBookFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer p1Compose = (Composer) p1;
        int p2Number = ((Number) p2).intValue();

        // Skips only when the low two flag bits are exactly 2 and the composer permits skipping;
        // flags of 0, 1 or 3 run the body.
        if ((p2Number & 0x3) == 0x2 && p1Compose.getSkipping()) {
            p1Compose.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-933036477, p2Number, -1, "com.example.module_reading.ui.favorite.FavoriteBookFragment.onCreateView.<anonymous>.<anonymous> (FavoriteBookFragment.kt:43)");
            }

            // 按生命周期收集文章状态
            State lifecycleState = FlowExtKt.collectAsStateWithLifecycle(
                    (StateFlow) ((LibraryViewModel) this.fragment.viewModelDelegate.getValue()).articleStateFlow,
                    (LifecycleOwner) null,
                    (Lifecycle.State) null,
                    (CoroutineContext) null,
                    p1Compose,
                    0,
                    7
            );

            // With no keys, the saveable value is never reset by input changes; it is created on
            // first composition or restored from saved state.
            Object[] keys = new Object[0];
            // Caches the initializer in its own slot so rememberSaveable receives the same
            // Function0 on each recomposition instead of a new object.
            p1Compose.startReplaceGroup(1868145801);
            Object localState = p1Compose.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (localState == companion.getEmpty()) {
                // The refreshing flag starts false.
                localState = new InitialValueSupplier(16);
                p1Compose.updateRememberedValue(localState);
            }
            p1Compose.endReplaceGroup();
            MutableState showEmptyAd = (MutableState) RememberSaveableKt.<Object>rememberSaveable(
                    keys, (Saver<Object, ? extends Object>) null, null, (Function0<? extends Object>) localState, p1Compose, 3072, 6
            );

            // 以 ViewModel 为 key 启动事件收集
            LibraryViewModel viewModel = (LibraryViewModel) this.fragment.viewModelDelegate.getValue();
            p1Compose.startReplaceGroup(1868148406);
            // Recreates the collector when a different fragment instance arrives, so the effect
            // body does not hold a stale fragment; otherwise the cached one is reused.
            boolean changed = p1Compose.changedInstance(this.fragment);
            Object nextGroupContent = p1Compose.rememberedValue();
            if (changed || nextGroupContent == companion.getEmpty()) {
                nextGroupContent = new FavoriteEventCollector(this.fragment, null);
                p1Compose.updateRememberedValue(nextGroupContent);
            }
            Function2 effectContent = (Function2) nextGroupContent;
            p1Compose.endReplaceGroup();
            // The coroutine restarts only when viewModel changes; a rebuilt effectContent alone
            // does not restart an effect that is already running.
            EffectsKt.LaunchedEffect(viewModel, effectContent, p1Compose, 0);

            // rememberComposableLambda keeps one wrapper across passes while taking the fresh
            // ComposeLambda each time, so the themed content reads the current showEmptyAd,
            // fragment and lifecycleState.
            ReadingThemeKt.ReadingTheme(
                    (Function2) ComposableLambdaKt.rememberComposableLambda(
                            -549191079,
                            true,
                            new ComposeLambda(3, showEmptyAd, this.fragment, lifecycleState),
                            p1Compose,
                            54
                    ),
                    p1Compose,
                    6
            );

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
