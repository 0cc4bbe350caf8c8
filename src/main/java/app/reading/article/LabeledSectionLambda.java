/*
 * Captures the arguments of one TabletReaderDialog call on OooOO0_2 and repeats that call whenever
 * it is invoked with a Composer. The arguments are the label, track width, click callback,
 * selected state, content lambda and the changed and default masks. The incoming Integer is
 * unboxed and then ignored.
 */
package app.reading.article;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import com.bumptech.glide.PayUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class LabeledSectionLambda implements Function2<Composer, Integer, Unit> {
    public final String $label;
    public final float $trackWidthDp;
    public final Function0<Unit> $onClick;
    public final boolean $selected;
    public final Function3 $content;
    public final int $$changed;
    /**
     * Default mask, passed through unchanged as the last argument, telling the callee which
     * parameters took their default values.
     */
    public final int $$default;

    public LabeledSectionLambda(String label, float trackWidthDp, Function0 onClick, boolean selected, Function3 content, int changed, int defaults) {
        this.$label = label;
        this.$trackWidthDp = trackWidthDp;
        this.$onClick = onClick;
        this.$selected = selected;
        this.$content = content;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        ((Number) num).intValue();
        // Only the changed mask is altered, with its lowest bit set to force recomposition; the
        // default mask is reused exactly as captured.
        com.bumptech.glide.OooOO0_2.TabletReaderDialog(this.$label, this.$trackWidthDp, this.$onClick, this.$selected, this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
