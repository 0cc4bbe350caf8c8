/*
 * Compose restart lambda for the Banner composable. It keeps the modifier, goods list, primary
 * color, content lambda and two change-flag words from a first call. When Compose invokes it with
 * a Composer, it calls Banner again with those same values.
 */
package vip.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import kotlin.Unit;

public final class GoodsListComposable implements Function2 {
    public final /* synthetic */ int $$changed;
    public final /* synthetic */ int $$changed1;
    public final /* synthetic */ Function4 $content;
    public final /* synthetic */ List $goods;
    public final /* synthetic */ Modifier $modifier;
    public final /* synthetic */ long $primaryColor;

    public GoodsListComposable(Modifier modifier, List list, long j, Function4 function4, int i, int i2) {
        this.$modifier = modifier;
        this.$goods = list;
        this.$primaryColor = j;
        this.$content = function4;
        this.$$changed = i;
        this.$$changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Modifier modifier = this.$modifier;
        List list = this.$goods;
        long j = this.$primaryColor;
        Function4 function4 = this.$content;
        int i = this.$$changed1;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set in $$changed before updateChangedFlags, while $$changed1 is passed as it
        // stands; the result is always Unit.
        BannerKt.Banner(modifier, list, j, function4, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), i);
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
