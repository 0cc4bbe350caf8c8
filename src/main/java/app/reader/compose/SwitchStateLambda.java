/*
 * A restart lambda class shared by two per-word cards. Variant 0 reruns MeaningCard and every
 * other value reruns ExampleCard, each with the captured ReviewWordUiModel and with 1 ORed into
 * the flags to force the call.
 */
package app.reader.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import app.reading.model.ReviewWordUiModel;

import kotlin.Unit;

public final class SwitchStateLambda implements Function2 {
    public final int $changed;
    /**
     * The word entry that both cards receive, handed back exactly as captured.
     */
    public final ReviewWordUiModel $item;
    // Selects which composable this shared restart lambda re-invokes
    public final int variant;

    public SwitchStateLambda(ReviewWordUiModel reviewWordUiModel, int i, int i2) {
        this.variant = i2;
        this.$item = reviewWordUiModel;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // Example: variant 1 and variant 7 both reach ExampleCard, so only 0 leads to MeaningCard.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ReviewScreenKt.MeaningCard(this.$item, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return unit;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ReviewScreenKt.ExampleCard(this.$item, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ReviewScreenKt.ExampleCard(this.$item, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return unit;
            }
        }
    }
}
