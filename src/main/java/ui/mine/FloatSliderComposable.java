/*
 * Captures the value, enabled state, change callback and flag ints of one ChipGroup.ValueSlider
 * call. It re-runs that call with them whenever the runtime restarts its scope.
 */
package ui.mine;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/** Recomposition entry for the value slider. */
public final class FloatSliderComposable implements Function2 {
    public final float $value;
    public final boolean $enabled;
    public final Function1 $onValueChange;
    public final int $$changed;
    public final int $$default;

    public FloatSliderComposable(float value, boolean enabled, Function1 onValueChange, int changed, int defaults) {
        this.$value = value;
        this.$enabled = enabled;
        this.$onValueChange = onValueChange;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Each restart passes the same captured value, so a new value arrives only through a new
        // instance. The low flag bit is set before normalizing.
        ChipGroup.ValueSlider(this.$value, this.$enabled, this.$onValueChange, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
