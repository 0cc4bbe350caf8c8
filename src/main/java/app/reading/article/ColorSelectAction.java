/*
 * Each instance is bound to one swatch's color. It shares the hue, saturation, value, hex-text and
 * selection states with the editor composables, so a tap writes straight into the state that
 * drives recomposition. Which branch runs depends only on the selection flag at the moment of the
 * tap.
 */
package app.reading.article;

import android.graphics.Color;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Swatch tap: while the selection flag is set the color is handed to the callback
// (and the flag is cleared once only one color is left); otherwise the color is
// loaded into the HSV editor state.
public final class ColorSelectAction implements Function0 {
    public final Function1 onColorPicked;
    public final List colorList;
    public final MutableFloatState hueState;
    public final MutableFloatState saturationState;
    public final MutableFloatState valueState;
    public final MutableState isColorSelected;
    /**
     * Packed color int of the swatch this instance serves.
     */
    public final int color;
    public final MutableState colorInputState;

    public ColorSelectAction(Function1 function1, int i, List list, MutableState mutableState, MutableFloatState mutableFloatState, MutableFloatState mutableFloatState2, MutableFloatState mutableFloatState3, MutableState mutableState2) {
        this.onColorPicked = function1;
        this.color = i;
        this.colorList = list;
        this.isColorSelected = mutableState;
        this.hueState = mutableFloatState;
        this.saturationState = mutableFloatState2;
        this.valueState = mutableFloatState3;
        this.colorInputState = mutableState2;
    }

    @Override
    public final Object invoke() {
        MutableFloatState hue = this.hueState;
        MutableFloatState sat = this.saturationState;
        MutableFloatState val = this.valueState;
        MutableState hexInput = this.colorInputState;
        MutableState sel = this.isColorSelected;
        // The flag is read once, before the callback runs, so a callback that changes it does not
        // change the branch taken for this tap.
        Object selected = sel.getValue();
        int clr = this.color;
        if (((Boolean) selected).booleanValue()) {
            Integer chosen = clr;
            this.onColorPicked.invoke(chosen);
            // The size is read after onColorPicked returns, so any change the callback makes to
            // this list counts; with 0 or 2 or more entries the flag stays on.
            if (this.colorList.size() == 1) {
                sel.setValue(Boolean.FALSE);
            }
        } else {
            float[] hsvArr = new float[3];
            // colorToHSV fills hue in 0 to 360, and saturation and value in 0 to 1; for example,
            // opaque red 0xFFFF0000 gives [0, 1, 1].
            Color.colorToHSV(clr, hsvArr);
            HighlightColorComposables.setHsvState(hue, sat, val, hexInput, hsvArr[0], hsvArr[1], hsvArr[2]);
        }
        return Unit.INSTANCE;
    }
}
