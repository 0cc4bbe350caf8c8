/*
 * Composable body for the article reading screen of a fragment. It reads the reader state from
 * getViewModel() as lifecycle-aware state and starts a flow-collector effect. It then hands the
 * current state, the fragment and the compose view to a content lambda inside ReadingTheme.
 * Because the state value is read here, each new emission recomposes this body.
 */
package app.reading.article;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import app.reading.theme.ReadingThemeKt;
import app.reading.viewmodel.ArticleReaderViewModel;
import app.reading.viewmodel.ArticleReadingUiState;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;

public final class ArticleReadingContent2 implements Function2 {
    public final ArticleReadingFragment viewModel;
    public final ComposeView composeView;

    public ArticleReadingContent2(ArticleReadingFragment articleReadingFragment, ComposeView copyDrawable) {
        this.viewModel = articleReadingFragment;
        this.composeView = copyDrawable;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i2 = ((Number) obj2).intValue();
        // When the changed mask reports no new input and the composer can skip, the earlier output
        // is kept and nothing below runs.
        if ((i2 & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-512754965, i2, -1, "com.zaltabex.module_reading.ui.article.ArticleReadingFragment.onCreateView.<anonymous>.<anonymous> (ArticleReadingFragment.kt:101)");
            }
            int i = ArticleReadingFragment.$stable;
            // The null arguments, together with default mask 7, leave the lifecycle owner, the
            // minimum active state and the coroutine context to the library defaults.
            ArticleReadingUiState readingUiState2 = (ArticleReadingUiState) FlowExtKt.collectAsStateWithLifecycle((StateFlow) this.viewModel.getViewModel().readerStateFlow, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7).getValue();
            ArticleReaderViewModel viewModel = this.viewModel.getViewModel();
            composer.startReplaceGroup(1888983743);
            boolean changed = composer.changedInstance(this.viewModel);
            ArticleReadingFragment fragment = this.viewModel;
            Object it = composer.rememberedValue();
            // The collector is rebuilt only when the fragment instance has changed or nothing has
            // been stored yet. Otherwise the remembered one is reused, and the replace group
            // around it must stay balanced.
            if (changed || it == Composer.Companion.getEmpty()) {
                it = new ArticleFlowCollector(fragment);
                composer.updateRememberedValue(it);
            }
            composer.endReplaceGroup();
            // The effect is keyed on the view model, so its coroutine restarts only when
            // getViewModel returns a different instance.
            EffectsKt.LaunchedEffect(viewModel, (Function2) it, composer, 0);
            ReadingThemeKt.ReadingTheme((kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(1422554901, true, new ComposeLambda(1, readingUiState2, fragment, this.composeView), composer, 54), composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
