/*
 * Turns a pointer position into a slider update. Each call reads the x coordinate of the Offset it
 * receives and the width of the pointer input area. It then passes both, with the stored scale and
 * state, to ChipGroup.updateSliderFromDrag. The scope, scale and state are captured at
 * construction, while the size is read from the scope on every event, so a resized area is taken
 * into account.
 */
package ui.mine;

import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputScope;
import app.bridge.IntSize;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class PointerOffsetAction implements Function1 {
    // Selects which lambda body this instance stands for.
    public final int variant;
    public final PointerInputScope scope;
    public final float scale;
    public final State state;

    public PointerOffsetAction(PointerInputScope pointerInputScope, float f, State state, int i) {
        this.variant = i;
        this.scope = pointerInputScope;
        this.scale = f;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        State state = this.state;
        float f = this.scale;
        PointerInputScope pointerInputScope = this.scope;
        // Both branches make the identical call, so the variant value does not change the result.
        switch (i) {
            case 0:
                ChipGroup.updateSliderFromDrag(f, state, app.bridge.Offset.getX_impl(app.bridge.Offset.unbox_impl((Offset) obj)), IntSize.getWidth_impl(app.bridge.PointerInputScope.getSize_YbymL2g(pointerInputScope)));
                break;
            default:
                ChipGroup.updateSliderFromDrag(f, state, app.bridge.Offset.getX_impl(app.bridge.Offset.unbox_impl((Offset) obj)), IntSize.getWidth_impl(app.bridge.PointerInputScope.getSize_YbymL2g(pointerInputScope)));
                break;
        }
        return unit;
    }
}
