/*
 * Restarts one of eight composables that each take three objects plus a Composer, changed flags
 * and a second int, so one class can serve as the restart callback for all of them. The
 * constructor stores the three objects untyped, and each case casts them to the parameter types
 * its target expects. The composer passes itself as the first invoke argument, and the stored
 * flags are reused rather than the integer it passes.
 */
package app.ui.about;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.window.DialogProperties;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.PayRequestUtils;
import com.zaltabex.module_user.network.model.template.NetworkTemplate;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ui.mine.ChipGroup;

import app.share.poster.ArticleSharePosterModel;
import app.share.poster.SharePosterKt2;

import privacy.ui.PrivacySettingsTabletAdaptationKt;

import vip.ui.BaseVipActivity;
import vip.ui.TabletVipScreenKt;

import kotlin.Unit;

import ui.vocabulary.VocabularyStudyCompleteKt;
import ui.vocabulary.VocabularyBookScreenKt;

import app.tablet.widget.UserTabletScaffoldKt;

/** Recomposition callback shared by several three-argument composables; {@code caseIndex} selects the target. */
public final class DispatchingComposableLambda implements Function2 {
    public final int caseIndex;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final int flags;
    public final int extraFlags;
    /**
     * Parameter order differs from field order: the third parameter becomes extraFlags and the
     * fifth caseIndex, so callers must follow this constructor order, not the field order.
     */
    public DispatchingComposableLambda(int flags, Object arg0, int extraFlags, Object arg1, int caseIndex, Object arg2) {
        this.caseIndex = caseIndex;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n;
        Composer composer;
        int n2 = this.caseIndex;
        Object object3 = this.arg2;
        Object object4 = this.arg1;
        Object object5 = this.arg0;
        Unit unit2 = Unit.INSTANCE;
        int n3 = this.flags;
        switch (n2) {
            case 0: {
                n = this.extraFlags;
                // The runtime passes its Composer first; the second argument is only cast to
                // Integer and its value discarded, so a non-Integer there throws
                // ClassCastException.
                composer = (Composer)object;
                ((Integer)object2).intValue();
                // Every branch ORs 1 into the stored flags before updateChangedFlags, so flags 4
                // become 5, while extraFlags is forwarded untouched as the final argument.
                PayRequestUtils.showTabletAwareDialog((Function0)object5, (DialogProperties)object4, (Function2)object3, composer, RecomposeScopeImplKt.updateChangedFlags(n3 | 1), n);
                return unit2;
            }
            case 1: {
                n = this.extraFlags;
                composer = (Composer)object;
                ((Integer)object2).intValue();
                ChipGroup.ChipGroupSection((String)object5, (Modifier)object4, (Function3)object3, composer, RecomposeScopeImplKt.updateChangedFlags(n3 | 1), n);
                return unit2;
            }
            case 2: {
                n = this.extraFlags;
                composer = (Composer)object;
                ((Integer)object2).intValue();
                SharePosterKt2.fittedSharePoster((ArticleSharePosterModel)object5, (GraphicsLayer)object4, (Modifier)object3, composer, RecomposeScopeImplKt.updateChangedFlags(n3 | 1), n);
                return unit2;
            }
            case 3: {
                n = this.extraFlags;
                composer = (Composer)object;
                ((Integer)object2).intValue();
                VocabularyBookScreenKt.VocabularyTabContent((String)object5, (Modifier)object4, (Function2)object3, composer, RecomposeScopeImplKt.updateChangedFlags(n3 | 1), n);
                return unit2;
            }
            case 4: {
                n = this.extraFlags;
                composer = (Composer)object;
                ((Integer)object2).intValue();
                int n4 = VocabularyStudyCompleteKt.statFlags;
                VocabularyStudyCompleteKt.completeStat((String)object5, (String)object4, (Modifier)object3, composer, RecomposeScopeImplKt.updateChangedFlags(n3 | 1), n);
                return unit2;
            }
            case 5: {
                n = this.extraFlags;
                composer = (Composer)object;
                ((Integer)object2).intValue();
                PrivacySettingsTabletAdaptationKt.privacySection((String)object5, (RecyclerView)object4, (Modifier)object3, composer, RecomposeScopeImplKt.updateChangedFlags(n3 | 1), n);
                return unit2;
            }
            case 6: {
                n = this.extraFlags;
                composer = (Composer)object;
                ((Integer)object2).intValue();
                UserTabletScaffoldKt.FlowRowForSupport((List)object5, (Modifier)object4, (Function3)object3, composer, RecomposeScopeImplKt.updateChangedFlags(n3 | 1), n);
                return unit2;
            }
            // Default covers every caseIndex outside 0 to 6, such as 7 or -1, and restarts
            // TabletVipTheme; if the stored objects are not of the types cast here, invoke throws
            // ClassCastException.
            default: {
                n = this.extraFlags;
                composer = (Composer)object;
                ((Integer)object2).intValue();
                TabletVipScreenKt.TabletVipTheme((BaseVipActivity)object5, (NetworkTemplate)object4, (Function2)object3, composer, RecomposeScopeImplKt.updateChangedFlags(n3 | 1), n);
                return unit2;
            }
        }
    }
}
