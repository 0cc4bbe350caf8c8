/*
 * Composable body for the feedback fragment, called with a Composer and a change mask. It collects
 * the view model's UI state flow as lifecycle-aware State and launches a remembered
 * FeedbackEffectsCollector keyed on the view model. It then renders the screen inside ReadingTheme
 * through a remembered composable lambda that receives the fragment, the activity and the
 * collected state. The fragment and activity are captured at construction and read on every
 * composition.
 */
package feedback;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

import app.reading.theme.ReadingThemeKt;

import app.reading.article.ComposeLambda;

public final class FeedbackFragmentContent implements Function2 {
        public final FeedbackFragment $fragment;
        public final FragmentActivity $activity;

        public FeedbackFragmentContent(FeedbackFragment feedbackFragment, FragmentActivity fragmentActivity) {
            this.$fragment = feedbackFragment;
            this.$activity = fragmentActivity;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            Composer composer = (Composer) obj;
            int i = ((Number) obj2).intValue();
            // Skips only when the mask reports no change and no forced recomposition (i & 3 equal
            // to 2) and the composer allows skipping; for example i = 2 may skip, while i = 3
            // recomposes.
            if ((i & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1421958184, i, -1, "com.example.module_reading.ui.feedback.ProblemFeedbackFragment.onCreateView.<anonymous>.<anonymous> (ProblemFeedbackFragment.kt:39)");
                }
                // Static read whose value is not used.
                int stable = FeedbackFragment.$stable;
                FeedbackFragment feedbackFragment = this.$fragment;
                // With the default arguments, collection runs only while the lifecycle is at least
                // STARTED, so the flow is not read while the screen is in the background.
                State collectAsStateWithLifecycle = FlowExtKt.collectAsStateWithLifecycle((StateFlow) feedbackFragment.getViewModel().uiStateFlow,
                        (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7);
                FeedbackViewModel viewModel = feedbackFragment.getViewModel();
                composer.startReplaceGroup(-205987743);
                boolean changedInstance = composer.changedInstance(feedbackFragment);
                FragmentActivity fragmentActivity = this.$activity;
                boolean changed = changedInstance | composer.changedInstance(fragmentActivity);
                Object rememberedValue = composer.rememberedValue();
                // The collector is rebuilt only when the fragment or activity instance differs
                // from the last composition or the slot is still empty; otherwise the stored one
                // is reused, so LaunchedEffect keeps receiving the same block.
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new FeedbackEffectsCollector(feedbackFragment, fragmentActivity);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function2 effect = (Function2) rememberedValue;
                composer.endReplaceGroup();
                // Keyed on the view model, so the effect survives recompositions and is cancelled
                // and restarted only when a different view model instance is passed.
                EffectsKt.LaunchedEffect(viewModel, effect, composer, 0);
                ReadingThemeKt.ReadingTheme((kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(597194686, true,
                        new ComposeLambda(6, feedbackFragment, fragmentActivity, collectAsStateWithLifecycle), composer, 54), composer, 6);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
            return Unit.INSTANCE;
        }
    }
