/*
 * Replays one of two single-int composables with a stored argument and changed mask: variant 0
 * draws streakBanner, and any other variant draws LandscapeMineIcon. The composer comes from the
 * caller, while the changedArg passed to invoke is not read.
 */
package app.calendar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import ui.mine.LandscapeMineScreenKt;

import kotlin.Unit;

public final class ForwardingComposable implements Function2 {
    public final int variant;
    public final int value;
    public final int changed;

    /**
     * Argument order is value, changed, variant, unlike the field order.
     */
    public ForwardingComposable(int value, int changed, int variant) {
        this.variant = variant;
        this.value = value;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        int kind = this.variant;
        int argument = this.value;
        int changedFlags = this.changed;
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // The stored mask is ORed with 1 before updateChangedFlags, so 0 becomes 1.
                    CalendarScreenKt.streakBanner(argument, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    LandscapeMineScreenKt.LandscapeMineIcon(argument, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    return unit;
                }
        }
    }
}
