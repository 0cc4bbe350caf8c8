/*
 * Restart callback that Compose calls with a Composer to run a composable again with arguments
 * captured earlier. Cases 0 and 1 call BidLossTask.Content with the stored object as a Function0,
 * and any other index calls ArticleListItemKt.ArticleListDivider with it as a Modifier. The
 * Integer second argument is unboxed and ignored.
 */
package helpcenter;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import reading.ui.components.ArticleListItemKt;

public final class ComposableWrapperFunction implements Function2 {
    public final int $$default;
    public final int $$changed;
    public final Object $modifier;
    public final int caseIndex;

    /**
     * Argument order differs from field order: i is the changed flags, i2 the default mask and i3
     * the branch index.
     */
    public ComposableWrapperFunction(int i, int i2, int i3, Object obj) {
        this.caseIndex = i3;
        this.$modifier = obj;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        Unit unit = Unit.INSTANCE;
        int i = this.$$changed;
        int i2 = this.$$default;
        Object obj = this.$modifier;
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                // Sets bit 0 of the stored flags before updateChangedFlags, so 6 becomes 7. The
                // default mask passes through unchanged.
                BidLossTask.Content((Function0) obj, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
                return unit;
            case 1:
                Composer composer2 = (Composer) p0;
                ((Integer) p1).intValue();
                BidLossTask.Content((Function0) obj, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
                return unit;
            default:
                Composer composer3 = (Composer) p0;
                ((Integer) p1).intValue();
                ArticleListItemKt.ArticleListDivider((Modifier) obj, composer3, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
                return unit;
        }
    }
}
