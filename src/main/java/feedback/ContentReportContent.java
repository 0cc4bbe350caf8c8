/*
 * Draws the content-report screen as a Compose function of a Composer and change flags. It reads
 * the fragment view model's uiState as lifecycle-aware State. It runs a remembered
 * CollectStateCoroutine through a LaunchedEffect keyed on that view model, and renders the screen
 * inside ReadingTheme via a ComposeLambda that holds the fragment, the activity and the state.
 */
package feedback;

import kotlinx.coroutines.flow.StateFlow;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import app.reading.article.ComposeLambda;
import app.reading.theme.ReadingThemeKt;

public final class ContentReportContent implements Function2 {
    public final ContentReportFragment fragment;
    public final FragmentActivity activity;

    public ContentReportContent(ContentReportFragment feedbackFragment, FragmentActivity fragmentActivity) {
        this.fragment = feedbackFragment;
        this.activity = fragmentActivity;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The untyped entry unboxes the flags, forwards them to the typed overload, then returns
        // Unit.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // When the low two flag bits equal 2 and skipping is allowed, the previous output stands
        // and nothing below runs.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1201359672, i, -1, "com.zaltabex.module_reading.ui.feedback.ContentReportFragment.onCreateView.<anonymous>.<anonymous> (ContentReportFragment.kt:39)");
        }
        int stability = ContentReportFragment.$stable;
        ContentReportFragment feedbackFragment = this.fragment;
        // The nulls and the trailing 7 leave the owner, the minimum lifecycle state and the
        // coroutine context at their defaults.
        State state = FlowExtKt.collectAsStateWithLifecycle((StateFlow) feedbackFragment.getViewModel().uiState, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7);
        ContentReportViewModel viewModel = feedbackFragment.getViewModel();
        composer.startReplaceGroup(-843080652);
        boolean changedInstance = composer.changedInstance(feedbackFragment);
        FragmentActivity fragmentActivity = this.activity;
        boolean changed = changedInstance | composer.changedInstance(fragmentActivity);
        Object rememberedValue = composer.rememberedValue();
        // A new coroutine block is built only when the fragment or activity instance has changed
        // or nothing is stored yet, so ordinary recompositions reuse the old one.
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new CollectStateCoroutine(feedbackFragment, fragmentActivity);
            composer.updateRememberedValue(rememberedValue);
        }
        Function2 function2 = (Function2) rememberedValue;
        composer.endReplaceGroup();
        // Because the effect is keyed on the view model alone, it restarts only when a different
        // view model instance shows up.
        EffectsKt.LaunchedEffect(viewModel, function2, composer, 0);
        ReadingThemeKt.ReadingTheme((kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-1693119650, true, new ComposeLambda(5, feedbackFragment, fragmentActivity, state), composer, 54), composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
