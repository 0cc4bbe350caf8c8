package ui.mine;

import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.ui.unit.IntSize;

import app.common.Unit;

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
        // The change is consumed so that other pointer handlers treat this drag as already
        // handled.
        change.consume();
        float positionX = Offset.getX_impl(change.getPosition_F1C5BW0());
        // The width is read from the scope size on every event, so a resized input area is picked
        // up at once.
        int width = IntSize.getWidth_impl(this.scope.getSize_YbymL2g());
        ChipGroup.updateSliderFromDrag(this.trackWidth, this.sliderValue, positionX, width);
        return Unit.INSTANCE;
    }
}
