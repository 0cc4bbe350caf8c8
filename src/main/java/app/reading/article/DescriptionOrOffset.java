/*
 * Serves two Compose lambdas over one captured int, chosen by switching_field. When
 * switching_field is 0, it sets an accessibility content description made of a fixed label, a
 * space and ColorPalette.toHexColor of the int. Any other value returns a boxed IntOffset with x 0
 * and y equal to the int.
 */
package app.reading.article;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntOffsetKt;

import app.reading.model.ColorPalette;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class DescriptionOrOffset implements Function1 {
    public final int switching_field;
    public final int $selectedHighlight$inlined;

    public DescriptionOrOffset(int i, int i2) {
        this.switching_field = i2;
        this.$selectedHighlight$inlined = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.switching_field) {
            case 0:
                SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semanticsPropertyReceiver, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(semanticsPropertyReceiver, "自定义颜色 ".concat(ColorPalette.toHexColor(this.$selectedHighlight$inlined)));
                return Unit.INSTANCE;
            default:
                // The offset lambda returns a boxed IntOffset, so an int of 12 yields IntOffset(0,
                // 12), a shift of 12 pixels on the y axis only.
                Intrinsics.checkNotNullParameter((Density) obj, "$this$offset");
                return app.bridge.IntOffset.box_impl(IntOffsetKt.IntOffset(0, this.$selectedHighlight$inlined));
        }
    }
}
