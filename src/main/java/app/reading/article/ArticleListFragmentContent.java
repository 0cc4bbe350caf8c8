/*
 * Composable body for the article list fragment: it collects the fragment's view-model UI state
 * with lifecycle awareness and hands the current value, together with the fragment, to the screen
 * content inside the reading theme.
 */
package app.reading.article;

import kotlinx.coroutines.flow.StateFlow;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import app.compose.screens.ComposeScreenLambda;
import app.reading.theme.ReadingThemeKt;
import app.reading.viewmodel.ArticleListUiState;

import kotlin.jvm.functions.Function2;

public final class ArticleListFragmentContent implements Function2 {
    public final ArticleLevelFilterFragment viewModel;

    public ArticleListFragmentContent(ArticleLevelFilterFragment articleLevelFilterFragment) {
        this.viewModel = articleLevelFilterFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Low bits equal to 2 mean no inputs changed; if the composer also allows skipping, the
        // whole body is skipped and the previous output stays.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1895068925, intValue, -1, "com.zaltabex.module_reading.ui.article.ArticleListFragment.onCreateView.<anonymous>.<anonymous> (ArticleListFragment.kt:40)");
            }
            // Reading getValue here subscribes this scope, so a new uiState value triggers
            // recomposition; the mask 7 lets the three null arguments take their defaults.
            ReadingThemeKt.ReadingTheme((Function2) ComposableLambdaKt.rememberComposableLambda(675403943, true, new ComposeScreenLambda((ArticleListUiState) FlowExtKt.collectAsStateWithLifecycle((StateFlow) ArticleLevelFilterFragment.getViewModel(this.viewModel).uiState, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7).getValue(), this.viewModel, 1), composer, 54), composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
