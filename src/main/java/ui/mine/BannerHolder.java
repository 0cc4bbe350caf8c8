/*
 * Replays one of three composables that each take two callbacks, whenever Compose restarts this
 * scope. invoke receives a Composer and an Integer, picks the target by caseIndex, and passes both
 * stored callbacks, the Composer and a recomputed changed mask. Cases 0 and 1 pick fixed
 * composables, and any other index falls through to PaymentTimeoutActions.
 */
package ui.mine;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import privacy.ui.PersonalInfoExportDialogsKt;

import kotlin.Unit;
import vip.ui.PaymentResultKt;

/**
 * Recomposition callback shared by composables that take two actions; caseIndex picks the composable.
 */
public final class BannerHolder implements Function2 {
    public final int caseIndex;
    public final Function0 first;
    public final Function0 second;
    /**
     * Changed mask captured when the scope was built. Every branch ORs in 1 to set its lowest bit
     * before updateChangedFlags adjusts it.
     */
    public final int changedBits;

    public BannerHolder(Function0 first, Function0 second, int changedBits, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int i = this.caseIndex;
        Function0 function0 = this.first;
        Function0 function02 = this.second;
        int i2 = this.changedBits;
        switch (i) {
            case 0:
                // Besides casting the Composer, the next statement only forces the second argument
                // to be a non-null Integer. Its value is never read.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                MineComposables2.UpdateNoticePromptDialog(function0, function02, composer, changedFlags);
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                PersonalInfoExportDialogsKt.ExportLocationCard(function0, function02, composer2, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return unit;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                PaymentResultKt.PaymentTimeoutActions(function0, function02, composer3, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return unit;
        }
    }
}
