/*
 * Serves as the recompose callback for several composables that each take a single Function0
 * argument, and kind selects which one. When Compose re-runs a scope it calls invoke, which calls
 * the chosen composable again with the captured callback and the captured changed flags with the
 * lowest bit set.
 */
package app.reading.article;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.login.ui.LoginTabletUiKt;
import ui.mine.MineComposables2;
import ui.vocabulary.VocabularyBookScreenKt;
import vip.ui.TabletVipScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * 多个只捕获一个 Function0 的 Compose 重组 lambda（`(Composer, Int) -> Unit`）合并为一个类，
 * 以 {@link #kind} 区分实际调用的组件。
 */
public final class ComposeActionLambda implements Function2 {
    /**
     * Values 0 to 4 pick a specific composable; any other value falls through to VipToolbar.
     */
    public final int kind;
    public final Function0 content;
    /**
     * Changed flags recorded at the original call; they are reused on each recomposition instead
     * of the Integer passed to invoke.
     */
    public final int changed;

    public ComposeActionLambda(int changed, int kind, Function0 content) {
        this.kind = kind;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                // changed | 1 sets bit 0, for example turning 4 into 5, and the result goes
                // through updateChangedFlags; every branch repeats this same step.
                com.bumptech.glide.OooO_2.OooO0O0(content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 1:
                kotlin.Unit unit2 = kotlin.Unit.INSTANCE;
                MineComposables2.MineVipBanner(content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit2;
            case 2:
                kotlin.Unit unit3 = kotlin.Unit.INSTANCE;
                VocabularyBookScreenKt.VocabularyGoReadButton(content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit3;
            case 3:
                kotlin.Unit unit4 = kotlin.Unit.INSTANCE;
                VocabularyBookScreenKt.VocabularyEmptyState(content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit4;
            case 4:
                kotlin.Unit unit5 = kotlin.Unit.INSTANCE;
                LoginTabletUiKt.TabletOtherLoginMethods(content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit5;
            default:
                kotlin.Unit unit6 = kotlin.Unit.INSTANCE;
                TabletVipScreenKt.VipToolbar(content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit6;
        }
    }
}
