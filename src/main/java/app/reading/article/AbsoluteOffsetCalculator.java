/*
 * Converts a pair of float lengths into a boxed integer pixel offset for an absolute-offset
 * lambda. invoke converts each coordinate with roundToPx_0680j_4 on the stored Density and packs
 * the two results into an IntOffset.
 */
package app.reading.article;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntOffsetKt;


import kotlin.jvm.functions.Function1;

public final class AbsoluteOffsetCalculator implements Function1 {
    public final float $x;

    public final float $y;

    public final Density $this_absoluteOffset;

    public AbsoluteOffsetCalculator(Density density, float x, float y) {
        this.$this_absoluteOffset = density;
        this.$x = x;
        this.$y = y;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object receiver) {
        // Throws if the receiver is null, although the receiver plays no other part in the result.
        Intrinsics.checkNotNullParameter((Density) receiver, "$this$absoluteOffset");
        // The offset is computed with the captured density, not the receiver
        Density density = this.$this_absoluteOffset;
        return app.bridge.IntOffset.box_impl(IntOffsetKt.IntOffset(app.bridge.Density.roundToPx_0680j_4(density, this.$x), app.bridge.Density.roundToPx_0680j_4(density, this.$y)));
    }
}
