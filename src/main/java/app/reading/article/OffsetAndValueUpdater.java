/*
 * Callback serving two handlers chosen by kind: kind 0 records a layout node's bounds relative to
 * a stored origin, and any other kind handles edits to a numeric text field. Both write into the
 * two MutableState holders passed in, so composables reading them recompose when they change.
 */
package app.reading.article;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class OffsetAndValueUpdater implements Function1 {
    public final int kind;
    /**
     * Holds the Offset origin for kind 0 and the raw field text for other kinds.
     */
    public final MutableState valueState;
    /**
     * Receives the translated Rect for kind 0, or the parsed positive Integer or null for other
     * kinds.
     */
    public final MutableState offsetState;

    public OffsetAndValueUpdater(MutableState mutableState, MutableState mutableState2, int i) {
        this.kind = i;
        this.valueState = mutableState;
        this.offsetState = mutableState2;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0:
                LayoutCoordinates coordinates = (LayoutCoordinates) object;
                Intrinsics.checkNotNullParameter(coordinates, "it");
                Rect nodeBounds = LayoutCoordinatesKt.boundsInRoot(coordinates);
                // Translating by the negated origin makes the rect relative to it: a root-relative
                // left of 100 with an origin x of 40 gives a left of 60.
                this.offsetState.setValue(app.bridge.Rect.translate_k_4lQ0M(nodeBounds, app.bridge.Offset.unaryMinus_F1C5BW0(app.bridge.Offset.unbox_impl((Offset) this.valueState.getValue()))));
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((String) object, "value");
                this.valueState.setValue(object);
                // The raw text is stored before parsing so the field echoes exactly what was
                // typed. Example: " 12 " yields 12, while "0", "-3", "abc" or a number beyond Int
                // range yield null, since toIntOrNull returns null on overflow.
                Integer value = StringsKt.toIntOrNull(StringsKt.trim((CharSequence) object).toString());
                MutableState mutableState = this.offsetState;
                mutableState.setValue(value == null || value.intValue() <= 0 ? null : value);
                return Unit.INSTANCE;
        }
    }
}
