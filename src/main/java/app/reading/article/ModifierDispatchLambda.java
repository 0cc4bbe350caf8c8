/*
 * Callback of the (Composer, Int) shape for five composables that each take three objects, one
 * boolean, and both a changed and a defaults mask. The classId picks the composable, and the slots
 * are cast back to that composable's parameter types. The captured changed gets bit 0 set and goes
 * through updateChangedFlags, while defaults passes through as stored.
 */
package app.reading.article;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.help.AppNavigator;
import app.reader.compose.ReviewScreenKt;
import app.reading.model.ParagraphAnalysisUiModel;
import app.readinghistory.ui.ReadingHistoryKt;
import reading.ui.components.TabletAuxiliaryLayoutKt;

import com.zaltabex.module_user.network.model.helpcenter.HelpCenterData;
import com.zaltabex.module_user.ui.helpcenter.HelpDetailActivity;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;

/**
 * Recomposition callback for composables that take a boolean flag and default-argument
 * flags; classId selects the composable.
 */
public final class ModifierDispatchLambda implements Function2 {
    public final int classId;
    public final int changed;
    public final int defaults;
    /**
     * Passed at a different position per branch: fourth for cases 0 and 2, second for case 1, and
     * third for case 3 and the default.
     */
    public final boolean flag;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * General form. Cases 0, 2 and the default can be reached only through it, since the other
     * constructors fix classId to 1 or 3.
     */
    public ModifierDispatchLambda(Object first, Object second, Object third, boolean flag, int changed, int defaults, int classId) {
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes classId to 1 and keeps the two Function3 values in order as second and third.
     */
    public ModifierDispatchLambda(Modifier modifier, boolean flag, Function3 firstContent, Function3 secondContent, int changed, int defaults) {
        this.classId = 1;
        this.first = modifier;
        this.flag = flag;
        this.second = firstContent;
        this.third = secondContent;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes classId to 3 and stores the Modifier last, in third, to fit StatColumn's parameter
     * order.
     */
    public ModifierDispatchLambda(String label, String value, boolean flag, Modifier modifier, int changed, int defaults) {
        this.classId = 3;
        this.first = label;
        this.second = value;
        this.flag = flag;
        this.third = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        Unit unit = Unit.INSTANCE;
        int classId = this.classId;
        int changed = this.changed;
        int defaults = this.defaults;
        Object third = this.third;
        boolean flag = this.flag;
        Object second = this.second;
        Object first = this.first;
        // Each branch unboxes the int argument and discards it, so a null or non-Integer argument
        // throws before the composable runs.
        switch (classId) {
            case 0:
                ((Integer) flags).intValue();
                ArticleReadingComponents.SentenceAnalysisIcon((ParagraphAnalysisUiModel) first, (Function1) second, (Function2) third, flag, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return unit;
            case 1:
                Modifier modifier = (Modifier) first;
                Function3 firstContent = (Function3) second;
                Function3 secondContent = (Function3) third;
                ((Integer) flags).intValue();
                TabletAuxiliaryLayoutKt.tabletDetailColumns(modifier, flag, firstContent, secondContent, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return unit;
            case 2:
                ((Integer) flags).intValue();
                // In this branch third is a String, not a Modifier.
                ReadingHistoryKt.ReadingHistoryList((List) first, (Function1) second, (String) third, flag, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return unit;
            case 3:
                ((Integer) flags).intValue();
                ReviewScreenKt.StatColumn((String) first, (String) second, flag, (Modifier) third, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return unit;
            // Reached by classId 4 and by any other value outside 0 to 3.
            default:
                // HelpCenterItem is an instance method, so first must be the HelpDetailActivity it
                // runs on; second and third become its Modifier and HelpCenterData.
                HelpDetailActivity activity = (HelpDetailActivity) first;
                ((Integer) flags).intValue();
                HelpDetailActivity.Companion navigator = HelpDetailActivity.Companion;
                activity.HelpCenterItem((Modifier) second, (HelpCenterData) third, flag, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return unit;
        }
    }
}
