/*
 * Replays MineActionRow with the stored icon, two texts, action, two flags and defaults mask
 * whenever Compose restarts the scope. It passes the Composer and a changed mask recomputed from
 * the stored one.
 */
package ui.mine;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * Recomposition callback that redraws a mine action row.
 */
public final class MineActionRowUpdater implements Function2 {
    public final int iconRes;
    public final String firstText;
    public final Function0 action;
    public final String secondText;
    public final boolean firstFlag;
    public final boolean secondFlag;
    /**
     * Only this mask has its lowest bit set before updateChangedFlags; defaults is forwarded
     * exactly as stored.
     */
    public final int changed;
    public final int defaults;

    public MineActionRowUpdater(int iconRes, String firstText, Function0 action, String secondText, boolean firstFlag,
            boolean secondFlag, int changed, int defaults) {
        this.iconRes = iconRes;
        this.firstText = firstText;
        this.action = action;
        this.secondText = secondText;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // p1 is only cast and null-checked, so a null or non-Integer value throws before
        // MineActionRow is called.
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        MineComposables2.MineActionRow(iconRes, firstText, action, secondText, firstFlag, secondFlag, composer, changedFlags, defaults);
        return Unit.INSTANCE;
    }
}
