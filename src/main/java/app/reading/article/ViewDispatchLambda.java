/*
 * Callback of the (Composer, Int) shape that re-runs one of eleven single-argument composables,
 * from article analysis rows and the daily word row to privacy, help-center and VIP widgets. The
 * classId picks the composable and value is cast to its parameter type. The captured changed mask,
 * with bit 0 set and passed through updateChangedFlags, replaces the int the caller supplies.
 */
package app.reading.article;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.recyclerview.widget.RecyclerView;

import app.account2.QueryState;
import app.calendar.CalendarScreenKt;
import app.help.AppNavigator;
import app.reading.model.AnalysisExpressionItem;
import app.reading.model.AnalysisStructureItem;
import app.reading.model.DailyWordUiModel;
import app.tablet.widget.UserWidgets;
import privacy.ui.LegacyTabletContentKt;
import privacy.ui.PersonalInfoTabletUi;
import privacy.ui.PrivacySections;
import privacy.ui.PrivacySettingsTabletAdaptationKt;
import reading.ui.components.TabletAuxiliaryLayoutKt;
import vip.ui.PaymentResultKt;
import vip.ui.TabletVipScreenKt;

import com.zaltabex.module_user.network.model.template.NetworkTemplate;
import com.zaltabex.module_user.ui.helpcenter.HelpContentActivity;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;

/**
 * Recomposition callback for single-argument composables; classId selects the composable.
 */
public final class ViewDispatchLambda implements Function2 {
    public final int classId;
    /**
     * Untyped; each branch casts it, so the stored object must match the type the chosen classId
     * expects or invoke throws ClassCastException.
     */
    public final Object value;
    public final int changed;

    /**
     * This is the only constructor, so any classId can be stored; 0 to 9 each have a case and all
     * other values use the default.
     */
    public ViewDispatchLambda(Object value, int changed, int classId) {
        this.classId = classId;
        this.value = value;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        Unit unit = Unit.INSTANCE;
        int classId = this.classId;
        int changed = this.changed;
        Object value = this.value;
        // Every branch unboxes the int argument and drops it, so a null or non-Integer argument
        // throws before any composable runs.
        switch (classId) {
            // Cases 0 and 1 pass the analysis item straight to its row composable in
            // ArticleReadingComponents.
            case 0:
                ((Integer) flags).intValue();
                ArticleReadingComponents.analysisStructureRow((AnalysisStructureItem) value, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 1:
                ((Integer) flags).intValue();
                ArticleReadingComponents.analysisExpressionRow((AnalysisExpressionItem) value, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 2:
                ((Integer) flags).intValue();
                CalendarScreenKt.dailyWordRow((DailyWordUiModel) value, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 3:
                ((Integer) flags).intValue();
                // Here value is itself composable content, a Function3, rather than a model.
                TabletAuxiliaryLayoutKt.tabletActionArea((Function3) value, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 4:
                // AdWidget is an instance method, so value must be the HelpContentActivity that
                // owns it; the activity is the receiver, not an argument.
                HelpContentActivity activity = (HelpContentActivity) value;
                ((Integer) flags).intValue();
                int navigator = HelpContentActivity.$stable;
                activity.AdWidget((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            // Cases 5 and 6 hand Android views, a View and a RecyclerView, into composables.
            case 5:
                ((Integer) flags).intValue();
                LegacyTabletContentKt.legacyTabletContent((View) value, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 6:
                ((Integer) flags).intValue();
                PersonalInfoTabletUi.personalInfoList((RecyclerView) value, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 7:
                ((Integer) flags).intValue();
                PrivacySettingsTabletAdaptationKt.privacyManagementSections((PrivacySections) value, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 8:
                ((Integer) flags).intValue();
                // helpCenterBottomWidget receives just the stored Modifier.
                UserWidgets.helpCenterBottomWidget((Modifier) value, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 9:
                ((Integer) flags).intValue();
                PaymentResultKt.PaymentStatusIcon((QueryState) value, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            // Reached for classId 10 and for any value outside 0 to 9, passing a NetworkTemplate
            // to VipBenefits.
            default:
                ((Integer) flags).intValue();
                TabletVipScreenKt.VipBenefits((NetworkTemplate) value, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
        }
    }
}
