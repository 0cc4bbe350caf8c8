/*
 * Restart callback that the composer invokes to recompose one of the activity's composables. Kinds
 * 0 and 1 both rerun TabletPaymentDialog, and any other kind reruns TabletVipLoading with the
 * activity. The captured changed flags are reused on each restart, with the low bit set before
 * updateChangedFlags. The integer passed by the composer is read and discarded.
 */
package vip.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class RecomposeUpdater implements Function2 {
    /**
     * Changed flags from the original call, kept unchanged across every restart.
     */
    public final int $$changed;
    public final int kind;
    public final BaseVipActivity owner;

    public RecomposeUpdater(BaseVipActivity baseVipActivity, int i, int i2) {
        this.kind = i2;
        this.owner = baseVipActivity;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        BaseVipActivity baseVipActivity = this.owner;
        int i2 = this.$$changed;
        switch (i) {
            case 0:
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                baseVipActivity.TabletPaymentDialog(composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return unit;
            case 1:
                Composer composer2 = (Composer) p1;
                ((Integer) p2).intValue();
                baseVipActivity.TabletPaymentDialog(composer2, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return unit;
            default:
                Composer composer3 = (Composer) p1;
                ((Integer) p2).intValue();
                TabletVipScreenKt.TabletVipLoading(baseVipActivity, composer3, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return unit;
        }
    }
}
