/*
 * Writes the picked saturation and value into the shared HSV and color states each time the picker
 * reports a new pair.
 */
package app.reading.article;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

// Saturation/value picker callback; the hue argument is left to its default (mask 16).
public final class HsvSliderListener implements Function2 {
    public final MutableFloatState hueState;
    public final MutableFloatState saturationState;
    public final MutableFloatState valueState;
    public final MutableState colorState;

    public HsvSliderListener(MutableFloatState hueState, MutableFloatState saturationState, MutableFloatState valueState, MutableState colorState) {
        this.hueState = hueState;
        this.saturationState = saturationState;
        this.valueState = valueState;
        this.colorState = colorState;
    }

    @Override
    public Object invoke(Object saturation, Object value) {
        // Both arguments must be Float, and they are unboxed into the float parameters; 0.0F only
        // fills the hue slot that the mask replaces.
        HighlightColorComposables.setHsvStateWithDefaults(hueState, saturationState, valueState, colorState, 0.0F, (Float) saturation, (Float) value, 16);
        return Unit.INSTANCE;
    }
}
