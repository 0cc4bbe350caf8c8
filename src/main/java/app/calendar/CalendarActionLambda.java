/*
 * Re-runs the calendar action chip during recomposition: the constructor captures the chip's text,
 * the $word and $written flags, the click callback and the changed flags, and invoke calls
 * CalendarScreenKt.calendarActionChip with them and the supplied Composer.
 */
package app.calendar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class CalendarActionLambda implements Function2 {
    public final int $$changed;
    public final Function0 $onClick;
    public final String $text;
    public final boolean $word;
    public final boolean $written;

    public CalendarActionLambda(String str, boolean z, boolean z2, Function0 function0, int i) {
        this.$text = str;
        this.$word = z;
        this.$written = z2;
        this.$onClick = function0;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The second argument is ignored; the stored flags, with the low bit set, go through
        // updateChangedFlags instead.
        CalendarScreenKt.calendarActionChip(this.$text, this.$word, this.$written, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
