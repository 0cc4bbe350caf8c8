/*
 * Acts as the restart block for thirteen parameterless composables spread over reading, calendar,
 * feedback, mine, tablet and VIP screens. kind picks the target: values 0 to 11 map to one
 * composable each, and every other value falls through to BenefitTableHeader. Each branch casts
 * the first argument to Composer and unboxes the second without using it. It then calls its target
 * with the captured flags after setting their lowest bit and passing them through
 * updateChangedFlags. Every branch returns Unit.
 */
package app.reading.article;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.calendar.CalendarScreenKt;
import feedback.FeedbackComponents;
import app.reading.home.DailyReadingScreenKt;
import ui.mine.LandscapeMineScreenKt;
import ui.mine.MineComposables2;
import app.tablet.widget.UserTabletScaffoldKt;
import vip.ui.TabletVipScreenKt;
import vip.ui.VipBenefitCompareCardKt;

import kotlin.jvm.functions.Function2;

// Restarts the composable selected by kind with updated change flags.
public final class ComposableRecomposeDispatcher implements Function2 {
    /**
     * Selects the branch of the switch below. Nothing checks its range, so an unexpected value
     * silently renders the default target.
     */
    public final int kind;
    /**
     * Holds the change flags captured from the call that created this block; they are reused on
     * every restart.
     */
    public final int $$changed;

    /**
     * The parameter order is changed then kind, the reverse of the field order, so a caller that
     * swaps them picks the wrong branch with no error.
     */
    public ComposableRecomposeDispatcher(int changed, int kind) {
        this.kind = kind;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object $p1, Object $p2) {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int changed = this.$$changed;
        switch (kind) {
            case 0:
                // This cast throws ClassCastException if the first argument is not a Composer;
                // each case repeats the cast on its own.
                Composer composer = (Composer) $p1;
                ((Integer) $p2).intValue();
                // changed | 1 sets the lowest flag bit, so captured flags 0 become 1, before
                // updateChangedFlags adjusts them for the restarted call. Every case below follows
                // the same pattern.
                ArticleReadingLoadingKt.ArticleReadingLoading(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            case 1:
                Composer composer2 = (Composer) $p1;
                ((Integer) $p2).intValue();
                kotlin.text.Regex patternMatcherCompile = ArticleReadingComponents.termSplitPattern;
                ArticleReadingComponents.AnalysisSectionDivider(composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            case 2:
                Composer composer3 = (Composer) $p1;
                ((Integer) $p2).intValue();
                ReadingSettingsSheetKt.SettingsSectionDivider(composer3, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            case 3:
                Composer composer4 = (Composer) $p1;
                ((Integer) $p2).intValue();
                CalendarScreenKt.calendarLegend(composer4, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            case 4:
                Composer composer5 = (Composer) $p1;
                ((Integer) $p2).intValue();
                FeedbackComponents.contentReportWarningBanner(composer5, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            case 5:
                Composer composer6 = (Composer) $p1;
                ((Integer) $p2).intValue();
                DailyReadingScreenKt.loadingBox(composer6, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            case 6:
                Composer composer7 = (Composer) $p1;
                ((Integer) $p2).intValue();
                LandscapeMineScreenKt.LandscapeMineTheme(composer7, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            case 7:
                Composer composer8 = (Composer) $p1;
                ((Integer) $p2).intValue();
                LandscapeMineScreenKt.LandscapeMineDivider(composer8, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            case 8:
                Composer composer9 = (Composer) $p1;
                ((Integer) $p2).intValue();
                MineComposables2.MineEnterIcon(composer9, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            case 9:
                Composer composer10 = (Composer) $p1;
                ((Integer) $p2).intValue();
                MineComposables2.MineRowDivider(composer10, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            case 10:
                Composer composer11 = (Composer) $p1;
                ((Integer) $p2).intValue();
                UserTabletScaffoldKt.UserSupportServices(composer11, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            case 11:
                Composer composer12 = (Composer) $p1;
                ((Integer) $p2).intValue();
                TabletVipScreenKt.TabletVipBenefitRows(composer12, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            // Reached for any kind other than 0 to 11, including negative values.
            default:
                Composer composer13 = (Composer) $p1;
                ((Integer) $p2).intValue();
                RoundedCornerShape roundedCornerShapeCardShape = VipBenefitCompareCardKt.cardShape;
                VipBenefitCompareCardKt.BenefitTableHeader(composer13, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
        }
        // Returns the shared Unit result after whichever branch ran.
        return unit;
    }
}
