/*
 * Re-invokes CalendarScreen with a captured CalendarUiState, Function1 callback, Modifier, changed
 * mask and defaults mask. Both branches of invoke make the identical call, so the variant stored
 * by the constructor does not change the outcome. The changedArg given to invoke is not read.
 */
package app.calendar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.reading.viewmodel.CalendarUiState;

import kotlin.Unit;

public final class ParamsComposable implements Function2 {
    public final int variant;
    public final CalendarUiState state;
    public final Function1 callback;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    /**
     * variant is the last constructor argument and only selects a switch branch.
     */
    public ParamsComposable(CalendarUiState state, Function1 callback, Modifier modifier, int changed, int defaults,
                            int variant) {
        this.variant = variant;
        this.state = state;
        this.callback = callback;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        int i2 = this.changed;
        switch (i) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // The changed mask is ORed with 1 before updateChangedFlags, so a stored 0
                    // becomes 1, while defaults is passed exactly as stored.
                    CalendarScreenKt.CalendarScreen(this.state, this.callback, this.modifier, composer,
                            RecomposeScopeImplKt.updateChangedFlags(i2 | 1), this.defaults);
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    CalendarScreenKt.CalendarScreen(this.state, this.callback, this.modifier, composer,
                            RecomposeScopeImplKt.updateChangedFlags(i2 | 1), this.defaults);
                    return unit;
                }
        }
    }
}
