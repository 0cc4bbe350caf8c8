/*
 * Renders the favorite sentence detail screen of a fragment in Compose. Each composition collects
 * the view model's UI state with lifecycle awareness and keeps one TextSpeaker in the slot table.
 * It then starts two launched effects and passes state, fragment and speaker to a themed content
 * lambda. The first effect restarts whenever removed changes, and the second whenever the view
 * model instance changes. The fragment must be attached, because requireContext is called on the
 * first composition.
 */
package app.reading.ui;

import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import kotlin.jvm.functions.Function2;

import app.reading.theme.ReadingThemeKt;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import app.reading.article.ComposeLambda;
import app.reading.viewmodel.FavoriteSentenceDetailUiState;
import app.reading.viewmodel.FavoriteSentenceViewModel;
import com.zaltabex.module_reading.ui.article.reader.TextSpeaker;
import launcher.ArticleShareLauncher;

public final class FavoriteSentenceDetailContent2 implements Function2 {
    public final FavoriteBookFragment2 fragment;

    public FavoriteSentenceDetailContent2(FavoriteBookFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Low two bits equal to 2 mean no argument changed, so a skipping composer can keep the
        // previous output instead of rerunning the body.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1251414414, changed, -1, "com.zaltabex.module_reading.ui.favorite.FavoriteSentenceDetailFragment.onCreateView.<anonymous>.<anonymous> (FavoriteSentenceDetailActivity.kt:67)");
            }
            FavoriteBookFragment2 fragment = this.fragment;
            // The state is read through getValue here, so every new UI state emission recomposes
            // this body.
            FavoriteSentenceDetailUiState value = (FavoriteSentenceDetailUiState) FlowExtKt.collectAsStateWithLifecycle((StateFlow) fragment.getViewModel().getUiStateReader(), (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7).getValue();
            // Fixed group keys keep remembered slots aligned across recompositions, and each start
            // must be closed by endReplaceGroup before the next group opens.
            composer.startReplaceGroup(-408399048);
            Object readerHolder = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // The speaker comes from TextSpeaker.getInstance only while the slot is still empty on
            // first composition, and later passes reuse the remembered one.
            if (readerHolder == companion.getEmpty()) {
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                readerHolder = TextSpeaker.getInstance(context);
                composer.updateRememberedValue(readerHolder);
            }
            TextSpeaker reader = (TextSpeaker) readerHolder;
            composer.endReplaceGroup();
            Boolean removed = value.removed;
            composer.startReplaceGroup(-408395924);
            // Bitwise | makes both changedInstance checks run every time, so each reads its own
            // slot, and the effect is rebuilt when either the state object or the fragment
            // differs.
            boolean changedValue = composer.changedInstance(value) | composer.changedInstance(fragment);
            Object effect = composer.rememberedValue();
            if (changedValue || effect == companion.getEmpty()) {
                effect = new FinishAfterCancelEffect(value, fragment, null);
                composer.updateRememberedValue(effect);
            }
            Function2 effectFunction = (Function2) effect;
            composer.endReplaceGroup();
            // Keyed on removed, so this effect is cancelled and relaunched only when that value
            // changes, for example from null to true.
            EffectsKt.LaunchedEffect(removed, effectFunction, composer, 0);
            FavoriteSentenceViewModel viewModelValue = fragment.getViewModel();
            composer.startReplaceGroup(-408389213);
            boolean changedFragment = composer.changedInstance(fragment);
            Object effect2 = composer.rememberedValue();
            // This effect captures only the fragment, so it is rebuilt only when the fragment
            // instance changes.
            if (changedFragment || effect2 == companion.getEmpty()) {
                effect2 = new FavoriteCollectCoroutine(fragment, null);
                composer.updateRememberedValue(effect2);
            }
            Function2 effectFunction2 = (Function2) effect2;
            composer.endReplaceGroup();
            // Keyed on the view model instance, so it runs once per view model and restarts if
            // getViewModel returns a different one.
            EffectsKt.LaunchedEffect(viewModelValue, effectFunction2, composer, 0);
            // The content lambda is remembered under a fixed key and receives the current state,
            // the fragment and the speaker.
            ReadingThemeKt.ReadingTheme((kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-1611452764, true, new ComposeLambda(4, value, fragment, reader), composer, 54), composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
