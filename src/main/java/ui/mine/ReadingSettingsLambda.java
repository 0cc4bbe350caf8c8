/*
 * Calls PronunciationSpeedSetting again with the settings, value, change callback, enabled flag
 * and default mask it stored, using the composer it is given.
 */
package ui.mine;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zaltabex.module_reading.model.ReadingSettings;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReadingSettingsLambda implements Function2 {
    public final float value;
    public final int changed;
    public final boolean enabled;
    public final int defaults;
    public final ReadingSettings settings;
    public final Function1 onChange;

    public ReadingSettingsLambda(ReadingSettings readingSettings, float value, Function1 onChange, boolean enabled, int changed, int defaults) {
        this.settings = readingSettings;
        this.value = value;
        this.onChange = onChange;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The force bit (1) is set on the stored changed flags before they pass through
        // updateChangedFlags. The defaults mask is passed as stored, and the second argument is
        // ignored.
        ChipGroup.PronunciationSpeedSetting(this.settings, this.value, this.onChange, this.enabled, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
