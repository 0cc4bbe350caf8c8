/*
 * Wraps the tablet home toolbar call as a Compose (Composer, Integer) lambda that carries the
 * value and the changed flags.
 */
package app.reading.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ContentLambda implements Function2 {
    public final int changed;
    public final long value;

    public ContentLambda(long j, int i) {
        this.value = j;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming Integer is ignored; instead the stored flags, with bit 0 set, go through
        // updateChangedFlags.
        TabletHomeKt.TabletHomeToolbar(this.value, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
