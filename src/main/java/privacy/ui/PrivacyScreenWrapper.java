/*
 * Recomposition entry for the personal-info export dialogs. Each call runs
 * PersonalInfoExportDialogs again with the view model and the five callbacks captured at
 * construction. The captured changed flags are passed on with their lowest bit set and normalized
 * by updateChangedFlags. The int argument from the caller is never read, and both modes take the
 * same path.
 */
package privacy.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class PrivacyScreenWrapper implements Function2 {
    public final int mode;
    /**
     * Flags recorded from the original call; like the other final fields, they stay fixed, so
     * every run passes the same references and flags.
     */
    public final int $$changed;
    public final Function0 $onBack;
    public final Function0 $onConfirm;
    public final Function1 $onSelect;
    public final Function1 $onToggle;
    public final Function1 $onValueChange;
    public final PersonalInfoExportViewModel $state;

    public PrivacyScreenWrapper(PersonalInfoExportViewModel state, Function0 onBack, Function1 onValueChange, Function1 onSelect, Function0 onConfirm, Function1 onToggle, int changed, int mode) {
        this.mode = mode;
        this.$state = state;
        this.$onBack = onBack;
        this.$onValueChange = onValueChange;
        this.$onSelect = onSelect;
        this.$onConfirm = onConfirm;
        this.$onToggle = onToggle;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.mode) {
            case 0:
                PersonalInfoExportDialogsKt.PersonalInfoExportDialogs(this.$state, this.$onBack, this.$onValueChange, this.$onSelect, this.$onConfirm, this.$onToggle, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                PersonalInfoExportDialogsKt.PersonalInfoExportDialogs(this.$state, this.$onBack, this.$onValueChange, this.$onSelect, this.$onConfirm, this.$onToggle, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
