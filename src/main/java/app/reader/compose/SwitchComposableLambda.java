/*
 * One restart lambda class serving four review composables. Each gets back the captured state, the
 * onShowAnswer callback, and the flags with 1 ORed in to force a run. variant picks the target: 0
 * or 1 gives ReviewScreen, 2 or 3 TabletReviewContent, 4 or 5 ReviewCardContent, and any other
 * value ReviewCompleteContent.
 */
package app.reader.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.reading.model.ReviewUiState;

import kotlin.Unit;

public final class SwitchComposableLambda implements Function2 {
    /**
     * Flags from the original call; each case ORs in 1 before handing them to updateChangedFlags.
     */
    public final int $changed;
    /**
     * Callback passed unchanged to whichever composable variant selects.
     */
    public final Function1 $onShowAnswer;
    public final ReviewUiState $state;
    // Selects which composable this shared restart lambda re-invokes
    public final int variant;

    public SwitchComposableLambda(ReviewUiState reviewUiState, Function1 function1, int i, int i2) {
        this.variant = i2;
        this.$state = reviewUiState;
        this.$onShowAnswer = function1;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // Example: variant 3 lands on TabletReviewContent, while 6 or -1 falls to the default
        // branch and draws ReviewCompleteContent.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ReviewScreenKt.ReviewScreen(this.$state, this.$onShowAnswer, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return unit;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ReviewScreenKt.ReviewScreen(this.$state, this.$onShowAnswer, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return unit;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ReviewScreenKt.TabletReviewContent(this.$state, this.$onShowAnswer, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return unit;
            }
            case 3: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ReviewScreenKt.TabletReviewContent(this.$state, this.$onShowAnswer, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return unit;
            }
            case 4: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ReviewScreenKt.ReviewCardContent(this.$state, this.$onShowAnswer, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return unit;
            }
            case 5: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ReviewScreenKt.ReviewCardContent(this.$state, this.$onShowAnswer, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return unit;
            }
            // The default branch is the only route to ReviewCompleteContent, so building this
            // lambda for that screen needs a variant outside 0 to 5.
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ReviewScreenKt.ReviewCompleteContent(this.$state, this.$onShowAnswer, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return unit;
            }
        }
    }
}
