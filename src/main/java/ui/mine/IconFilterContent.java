/*
 * Replays MineRowIcon with the stored icon resource, color filter and defaults mask whenever
 * Compose restarts the scope.
 */
package ui.mine;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.ColorFilter;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * Recomposition callback that redraws a mine row icon.
 */
public final class IconFilterContent implements Function2 {
    public final int iconRes;
    public final ColorFilter colorFilter;
    /**
     * Only this mask has its lowest bit set and is passed through updateChangedFlags; defaults is
     * forwarded exactly as stored.
     */
    public final int changed;
    public final int defaults;

    public IconFilterContent(int iconRes, ColorFilter colorFilter, int changed, int defaults) {
        this.iconRes = iconRes;
        this.colorFilter = colorFilter;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The Composer cast fails for any other argument type, and p1 is only null-checked through
        // getClass.
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        MineComposables2.MineRowIcon(iconRes, colorFilter, composer, changedFlags, defaults);
        return Unit.INSTANCE;
    }
}
