/*
 * Calls one of three feedback screen composables with the same four stored inputs, choosing by a
 * switch value fixed at construction. Values 0 and 1 both lead to
 * FeedbackScreensKt.ProblemFeedbackScreen, 2 leads to OriginalProblemFeedbackScreen, and any other
 * value leads to BaseEncoder.FeedbackScreen. In each case the stored mask has its low bit set and
 * goes through updateChangedFlags first. The Integer argument to invoke is unboxed and ignored.
 */
package feedback;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import app.util.BaseEncoder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchScreenLambda implements Function2 {
    public final int $switching_field;
    public final ProblemFeedbackUiState $state;
    public final Function1 $onTypeSelected;
    public final Function0 $onSubmit;
    public final Function0 $onBack;
    public final int $$changed;

    /**
     * The last two ints are the mask and then the switch value. So new SwitchScreenLambda(state,
     * onType, onSubmit, onBack, 0, 2) draws OriginalProblemFeedbackScreen.
     */
    public SwitchScreenLambda(
            ProblemFeedbackUiState problemFeedbackState,
            Function1 function1,
            Function0 function0,
            Function0 function02,
            int i,
            int i2) {
        this.$switching_field = i2;
        // The same state and callbacks reach whichever screen is chosen, so only the switch value
        // decides the target.
        this.$state = problemFeedbackState;
        this.$onTypeSelected = function1;
        this.$onSubmit = function0;
        this.$onBack = function02;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // A value of 3, or a negative value, falls to the default branch and calls
        // BaseEncoder.FeedbackScreen.
        switch ($switching_field) {
            case 0:
                FeedbackScreensKt.ProblemFeedbackScreen(
                        $state,
                        $onTypeSelected,
                        $onSubmit,
                        $onBack,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags($$changed | 1)
                );
                break;
            case 1:
                FeedbackScreensKt.ProblemFeedbackScreen(
                        $state,
                        $onTypeSelected,
                        $onSubmit,
                        $onBack,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags($$changed | 1)
                );
                break;
            case 2:
                FeedbackScreensKt.OriginalProblemFeedbackScreen(
                        $state,
                        $onTypeSelected,
                        $onSubmit,
                        $onBack,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags($$changed | 1)
                );
                break;
            default:
                BaseEncoder.FeedbackScreen(
                        $state,
                        $onTypeSelected,
                        $onSubmit,
                        $onBack,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags($$changed | 1)
                );
                break;
        }
        return Unit.INSTANCE;
    }
}
