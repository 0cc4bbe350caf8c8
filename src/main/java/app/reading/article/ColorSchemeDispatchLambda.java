/*
 * Callback of the (Composer, Int) shape that re-runs either sentenceTranslationIcon or
 * ModuleDevTheme with the two booleans, the function and the masks captured at construction. Each
 * constructor fixes classId, so only 0 and 1 ever occur.
 */
package app.reading.article;

import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Function;
import kotlin.Unit;

import ui.theme.ThemeKt;

/**
 * Recomposition callback for composables taking two boolean flags and a function;
 * classId selects the composable.
 */
public final class ColorSchemeDispatchLambda implements Function2 {
    public final int classId;
    public final boolean firstFlag;
    /**
     * Holds a Function0 for classId 0 and a Function2 for classId 1; each constructor stores the
     * type its branch casts to.
     */
    public final Function function;
    public final boolean secondFlag;
    /**
     * Replayed with bit 0 set and passed through updateChangedFlags, while defaults goes through
     * exactly as stored.
     */
    public final int changed;
    public final int defaults;

    public ColorSchemeDispatchLambda(boolean firstFlag, boolean secondFlag, Function2 content, int changed, int defaults) {
        this.classId = 1;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.function = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    public ColorSchemeDispatchLambda(boolean firstFlag, Function0 onClick, boolean secondFlag, int changed, int defaults) {
        this.classId = 0;
        this.firstFlag = firstFlag;
        this.function = onClick;
        this.secondFlag = secondFlag;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        Unit unit = Unit.INSTANCE;
        int classId = this.classId;
        int changed = this.changed;
        int defaults = this.defaults;
        Function function = this.function;
        // Each branch unboxes the int argument and discards it, so a null or non-Integer argument
        // throws before the composable runs.
        switch (classId) {
            case 0:
                ((Integer) flags).intValue();
                // sentenceTranslationIcon takes the masks and composer before the function and
                // flags, the reverse of ModuleDevTheme's order.
                ArticleReadingComponents.sentenceTranslationIcon(RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults, (Composer) composer, (Function0) function, this.firstFlag, this.secondFlag);
                return unit;
            default:
                ((Integer) flags).intValue();
                ColorScheme scheme = ThemeKt.colorScheme;
                ThemeKt.ModuleDevTheme(this.firstFlag, this.secondFlag, (Function2) function, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return unit;
        }
    }
}
