/*
 * Handles each pointer change of a drag. It consumes the change, reads the pointer's x position
 * and the pointer-input area's width, and passes them with the captured track width and State to
 * ChipGroup.updateSliderFromDrag. The second argument is not read, so only the absolute x position
 * and the width feed the update.
 */
package ui.mine;

import androidx.compose.runtime.State;
import app.bridge.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.PointerInputScope;
import app.bridge.IntSize;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class SliderDragHandler implements Function2 {
    public final PointerInputScope scope;
    public final float trackWidth;
    public final State sliderValue;

    public SliderDragHandler(PointerInputScope scope, float trackWidth, State sliderValue) {
        this.scope = scope;
        this.trackWidth = trackWidth;
        this.sliderValue = sliderValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PointerInputChange change = (PointerInputChange) obj;
        // Consuming marks the change handled, so other pointer handlers that check consumption do
        // not act on it.
        change.consume();
        float positionX = Offset.getX_impl(app.bridge.PointerInputChange.getPosition_F1C5BW0(change));
        // The width comes from the scope's IntSize in pixels, matching the units of the position's
        // x.
        int width = IntSize.getWidth_impl(app.bridge.PointerInputScope.getSize_YbymL2g(this.scope));
        ChipGroup.updateSliderFromDrag(this.trackWidth, this.sliderValue, positionX, width);
        return Unit.INSTANCE;
    }
}
