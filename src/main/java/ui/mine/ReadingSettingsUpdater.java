package ui.mine;

import androidx.compose.runtime.MutableState;

import com.zaltabex.module_reading.model.ReadingSettings;

import java.util.List;

import kotlin.jvm.functions.Function1;

import app.reading.model.ColorPalette;
import kotlin.Unit;

/**
 * Takes the picked ARGB color and writes it back into a copied ReadingSettings.
 */
public final class ReadingSettingsUpdater implements Function1 {
    // Selects which lambda body this instance stands for.
    public final int variant;
    public final MutableState showDialog;
    public final ReadingSettings settings;
    public final Function1 onSettingsChange;

    public ReadingSettingsUpdater(Function1 function1, ReadingSettings readingSettings, MutableState mutableState, int i) {
        this.variant = i;
        this.onSettingsChange = function1;
        this.settings = readingSettings;
        this.showDialog = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        List list;
        int i = this.variant;
        MutableState mutableState = this.showDialog;
        Function1 function1 = this.onSettingsChange;
        ReadingSettings readingSettings = this.settings;
        switch (i) {
            case 0:
                int intValue = ((Integer) obj).intValue();
                list = ColorPalette.presetColors;
                // The trailing mask tells copy which arguments to ignore in favor of the
                // existing values. The color goes into the 20th field here and the 22nd in the
                // other branch, so each variant changes a different color. The value keeps the low
                // 24 RGB bits and forces the top byte to 0x66, so 0xFFFF0000 becomes 0x66FF0000.
                function1.invoke(ReadingSettings.copy(readingSettings, null, false, null, false, null, null, false, false, null, false, 0.0f, null, null, null, 0.0f, false, ColorPalette.resolveColorTags(intValue, readingSettings.customHighlightColors), 0, false, intValue & 16777215 | 1711276032, false, 0, 3604479));
                // The dialog closes only after the callback has received the new settings.
                mutableState.setValue(Boolean.valueOf(false));
                break;
            default:
                int intValue2 = ((Integer) obj).intValue();
                list = ColorPalette.presetColors;
                function1.invoke(ReadingSettings.copy(readingSettings, null, false, null, false, null, null, false, false, null, false, 0.0f, null, null, null, 0.0f, false, ColorPalette.resolveColorTags(intValue2, readingSettings.customHighlightColors), 0, false, 0, false, intValue2 & 16777215 | 1711276032, 2031615));
                mutableState.setValue(Boolean.valueOf(false));
                break;
        }
        return Unit.INSTANCE;
    }
}
