/*
 * Keeps the hex text field and the hue, saturation and value states of a color editor in step. The
 * same four states reach both constructors in different orders. mode, fixed by the constructor
 * used, decides whether invoke receives a Float hue or a String typed by the user.
 */
package app.reading.article;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Color;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import app.reading.model.ColorPalette;
import kotlin.text.StringsKt;
import app.text.TextUtils2;

import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function1;

// mode 0: hue slider change; mode 1: hex text input, which also updates the HSV state
// when the text parses as a color.
public final class HexInputHandler implements Function1 {
    /**
     * 0 from the first constructor, 1 from the second; invoke treats every value other than 0 like
     * 1.
     */
    public final int mode;
    public final MutableState hexState;
    public final MutableFloatState hueState;
    public final MutableFloatState saturationState;
    public final MutableFloatState valueState;

    public HexInputHandler(MutableFloatState mutableFloatState, MutableFloatState mutableFloatState2, MutableFloatState mutableFloatState3, MutableState mutableState) {
        this.mode = 0;
        this.hueState = mutableFloatState;
        this.saturationState = mutableFloatState2;
        this.valueState = mutableFloatState3;
        this.hexState = mutableState;
    }

    public HexInputHandler(MutableState mutableState, MutableFloatState mutableFloatState, MutableFloatState mutableFloatState2, MutableFloatState mutableFloatState3) {
        this.mode = 1;
        this.hexState = mutableState;
        this.hueState = mutableFloatState;
        this.saturationState = mutableFloatState2;
        this.valueState = mutableFloatState3;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                // Mask 96 sets bits 32 and 64, so the two 0.0f saturation and value arguments are
                // replaced by their defaults and only the hue comes from the slider.
                HighlightColorComposables.setHsvStateWithDefaults(this.hueState, this.saturationState, this.valueState, this.hexState, ((Float) value).floatValue(), 0.0f, 0.0f, 96);
                return unit;
            default:
                String hex = (String) value;
                // A null value throws here, before any state is written.
                Intrinsics.checkNotNullParameter(hex, "value");
                // Only one leading # is removed. Locale.ROOT keeps the upper-casing the same on
                // every device locale; for example, "#ff8800" becomes "FF8800".
                String upperHex = StringsKt.removePrefix(hex, "#").toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(upperHex, "toUpperCase(...)");
                // The text is stored before parsing, so the field shows the typed characters even
                // when they do not parse.
                this.hexState.setValue(TextUtils2.truncate(6, upperHex));
                MutableFloatState mutableFloatState = this.hueState;
                MutableFloatState mutableFloatState2 = this.saturationState;
                MutableFloatState mutableFloatState3 = this.valueState;
                MutableState mutableState = this.hexState;
                List list = ColorPalette.presetColors;
                // Parses the value just stored in hexState, not the raw argument, so it sees the
                // same cleaned text the field shows.
                Number colorInt = ColorPalette.parseHexColor((String) mutableState.getValue());
                // On a null result the sliders keep their previous values. For FF8800, colorToHSV
                // yields hue 32, saturation 1 and value 1 (max 255, min 0, green 136: 60 × 136 /
                // 255 = 32).
                if (colorInt != null) {
                    int colorIntValue = colorInt.intValue();
                    float[] hsv = new float[3];
                    Color.colorToHSV(colorIntValue, hsv);
                    mutableFloatState.setFloatValue(hsv[0]);
                    mutableFloatState2.setFloatValue(hsv[1]);
                    mutableFloatState3.setFloatValue(hsv[2]);
                }
                return unit;
        }
    }
}
