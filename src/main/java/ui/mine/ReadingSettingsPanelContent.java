/*
 * Acts as a restart body for two settings cards. Variant 0 calls readingWordMarkingCard again, and
 * any other value calls favoriteWordMarkingCard. Both receive the same captured settings, change
 * callback, action callback and enabled flag. The int passed to invoke is ignored, and the flags
 * sent on are recomputed from the stored changed value.
 */
package ui.mine;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zaltabex.module_reading.model.ReadingSettings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ReadingSettingsPanelContent implements Function2 {
    // Selects which lambda body this instance stands for.
    public final int variant;
    public final ReadingSettings settings;
    public final Function1 onSettingsChange;
    public final Function0 onAction;
    public final boolean enabled;
    public final int defaults;
    public final int changed;

    /**
     * The three trailing ints arrive in the order changed, defaults, variant, which differs from
     * the order the fields are declared, so callers must follow the parameter order.
     */
    public ReadingSettingsPanelContent(ReadingSettings readingSettings, Function1 function1, Function0 function0, boolean z, int i, int i2, int i3) {
        this.variant = i3;
        this.settings = readingSettings;
        this.onSettingsChange = function1;
        this.onAction = function0;
        this.enabled = z;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        int i2 = this.defaults;
        int i3 = this.changed;
        Unit unit = Unit.INSTANCE;
        boolean z = this.enabled;
        ReadingSettings readingSettings = this.settings;
        Function0 function0 = this.onAction;
        Function1 function1 = this.onSettingsChange;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Both branches OR 1 into the stored flags before updateChangedFlags in the same
                // way. Only the card being called differs between them.
                int i4 = RecomposeScopeImplKt.updateChangedFlags(i3 | 1);
                ReadingSettingsComposables2.readingWordMarkingCard(readingSettings, function1, function0, z, composer, i4, i2);
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i5 = RecomposeScopeImplKt.updateChangedFlags(i3 | 1);
                ReadingSettingsComposables2.favoriteWordMarkingCard(readingSettings, function1, function0, z, composer2, i5, i2);
                break;
        }
        return unit;
    }
}
