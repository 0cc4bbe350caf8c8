/*
 * Re-invokes one of eight composables with two objects and two flag ints captured at construction.
 * Its invoke takes a Composer and a boxed int, the shape of a Compose restart lambda. caseIndex
 * picks the target, and arg1 and arg2 are cast to whatever that target expects, so arguments of
 * the wrong type fail with ClassCastException only when invoke runs. changedFlags is forwarded
 * with its lowest bit set and passed through updateChangedFlags. extraFlags goes through
 * unchanged.
 */
package app.reading.article;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import com.zaltabex.module_user.network.model.template.NetworkTemplate;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import helpcenter.HelpCenterItem;
import helpcenter.ProblemGuidanceKt;
import privacy.ui.PrivacySettingsTabletAdaptationKt;
import reading.ui.components.DailyReadingHeader;
import app.share.poster.ArticleSharePosterModel;
import app.share.poster.SharePosterKt;
import ui.mine.LandscapeMineScreenKt;
import vip.ui.BaseVipActivity;
import vip.ui.TabletVipScreenKt;
import vip.ui.VipBenefitCompareCardKt;
import vip.ui.VipBenefitSnapshot;

/** Compose调用包装器，以预设参数重新调用可组合函数 */
public final class ComposeCallWrapper implements Function2<Object, Object, Object> {
    /**
     * Values 0 to 6 each pick one composable; any other value, negative included, falls into the
     * default branch.
     */
    public final int caseIndex;
    public final Object arg1;
    public final Object arg2;
    public final int changedFlags;
    public final int extraFlags;

    /**
     * Sets the same five fields as the other constructor but takes arg2 before arg1, so a call
     * moved between the two constructors must also swap those two arguments.
     */
    public ComposeCallWrapper(int changedFlags, int extraFlags, int caseIndex, Object arg2, Object arg1) {
        this.caseIndex = caseIndex;
        this.arg2 = arg2;
        this.arg1 = arg1;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    /**
     * Objects first and caseIndex last; the resulting state is identical to the constructor above
     * for the same values.
     */
    public ComposeCallWrapper(Object arg1, Object arg2, int changedFlags, int extraFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    /**
     * Every branch casts the Composer, unboxes the incoming int without using it, and calls one
     * target with the stored arguments, returning Unit in all cases.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Object arg1 = this.arg1;
        Object arg2 = this.arg2;
        Unit unit = Unit.INSTANCE;
        final int caseIndex = this.caseIndex;
        int extraFlags = this.extraFlags;
        final int changedFlags = this.changedFlags;
        switch (caseIndex) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // OR-ing in 1 before updateChangedFlags means the forwarded flags always carry the
                // lowest bit, whatever changedFlags held at construction.
                ReadingSettingsSheetKt.SettingsSheetHeader((Function0) arg2, (Modifier) arg1, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), extraFlags);
                break;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                DailyReadingHeader.renderHeader((String) arg2, (Modifier) arg1, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), extraFlags);
                break;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                LandscapeMineScreenKt.LandscapeMineCard((Modifier) arg1, (Function3) arg2, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), extraFlags);
                break;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                SharePosterKt.SharePosterCard((ArticleSharePosterModel) arg2, (Modifier) arg1, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), extraFlags);
                break;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Argument order differs per branch to match each target's parameter list: here
                // arg1 is the item and arg2 the click callback, while case 0 passes arg2 first.
                ProblemGuidanceKt.HelpCenterItem((HelpCenterItem) arg1, (Function0) arg2, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), extraFlags);
                break;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                PrivacySettingsTabletAdaptationKt.privacyPanel((Modifier) arg1, (Function2) arg2, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), extraFlags);
                break;
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                TabletVipScreenKt.TabletVipContent((BaseVipActivity) arg2, (NetworkTemplate) arg1, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), extraFlags);
                break;
            }
            // Handles case 7 and every out-of-range index, so an unexpected caseIndex still calls
            // VipBenefitCompareCard and fails only if arg1 or arg2 cannot be cast.
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                RoundedCornerShape shape = VipBenefitCompareCardKt.cardShape;
                VipBenefitCompareCardKt.VipBenefitCompareCard((Modifier) arg1, (VipBenefitSnapshot) arg2, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), extraFlags);
                break;
            }
        }
        return unit;
    }
}
