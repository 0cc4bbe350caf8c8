/*
 * Stores the arguments of one LandscapeMineAction call so the Compose runtime can replay that
 * exact call when its scope recomposes.
 */
package ui.mine;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/** Recomposition entry for LandscapeMineAction. */
public final class ComposableInvoker implements Function2 {
    public final int $$changed;
    public final Function0 $onClick;
    public final int $$default;
    public final boolean $enabled;
    public final String $hint;
    public final String $text;
    public final float $weight;
    public final int $icon;

    public ComposableInvoker(int icon, String text, Function0 onClick, String hint, boolean enabled, float weight, int changed, int defaults) {
        this.$icon = icon;
        this.$text = text;
        this.$onClick = onClick;
        this.$hint = hint;
        this.$enabled = enabled;
        this.$weight = weight;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Replays the call with the saved arguments and the composer the runtime supplies. The low
        // bit is set on the saved change flags before updateChangedFlags normalizes them. The
        // default mask is passed as stored.
        LandscapeMineScreenKt.LandscapeMineAction(this.$icon, this.$text, this.$onClick, this.$hint, this.$enabled, this.$weight, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
