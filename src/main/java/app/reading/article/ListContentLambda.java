/*
 * Restarts the LevelFilterAction composable with the selected code, the level list, both selection
 * callbacks and the control height captured at first composition. The captured changed mask is
 * ORed with 1 before updateChangedFlags, while the defaults mask is passed through unchanged. The
 * int the composer supplies on restart is read and discarded.
 */
package app.reading.article;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListContentLambda implements Function2 {
    public final int $$changed;

    /**
     * Mask of parameters that took default values in the original call. It is forwarded as given.
     */
    public final int $$default;

    public final float $controlHeight;

    public final Function1 $onCategorySelected;

    public final String $selectedCode;

    public final Function1 $onLevelSelected;

    public final List $levels;

    public ListContentLambda(String selectedCode, List levels, Function1 onCategorySelected, Function1 onLevelSelected, float controlHeight, int changed, int defaults) {
        this.$selectedCode = selectedCode;
        this.$levels = levels;
        this.$onCategorySelected = onCategorySelected;
        this.$onLevelSelected = onLevelSelected;
        this.$controlHeight = controlHeight;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        ArticleListScreenKt.LevelFilterAction(this.$selectedCode, this.$levels, this.$onCategorySelected, this.$onLevelSelected, this.$controlHeight, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
