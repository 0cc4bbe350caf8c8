/*
 * Supplies Compose content for a support scaffold. The default variant builds the tile list from
 * HelpCenterItem.serviceItems and passes it to FlowRowForSupport. Along with it, FlowRowForSupport
 * gets a remembered composable lambda that wraps a variant-0 instance of this same class. That
 * instance draws each tile through ProblemGuidanceKt.HelpCenterItem, with a click action
 * remembered per tile and context.
 */
package helpcenter;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import app.tablet.widget.UserTabletScaffoldKt;

import app.ui.about.ActionFunction0;


// Variant 0 renders a single help center item; any other variant renders the service item list.
public final class ProblemGuidanceContent3 implements Function3 {
    /**
     * Picks the branch in invoke. The context is shared by both branches and ends up in each
     * tile's click action.
     */
    public final int variant;
    public final Context context;

    public ProblemGuidanceContent3(Context context, int variant) {
        this.variant = variant;
        this.context = context;
    }

    @Override
    public final Object invoke(Object first, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        switch (this.variant) {
            case 0: {
                HelpCenterItem item = (HelpCenterItem) first;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(item, "item");
                // When the caller left the item bits unset, records 4 if the item differs from the
                // last composition and 2 if it does not.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(item) ? 4 : 2;
                }
                // Skipping needs bit 16 set, bit 1 clear and item bits of 2. For example, changed
                // 16 with an unchanged item becomes 18, and 18 & 0x13 is 18, so the composer may
                // skip. A changed item gives 20, whose masked value is 16, so the tile is drawn
                // again.
                if ((changed & 0x13) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2029285181, changed, -1, "com.zaltabex.module_user.ui.helpcenter.ProblemGuidance.<anonymous>.<anonymous>.<anonymous> (ProblemGuidanceActivity.kt:71)");
                    }
                    composer.startReplaceGroup(1164870877);
                    int itemFlags = changed & 0xe;
                    // The action is rebuilt only when the item bits say the item changed or the
                    // context instance differs. Otherwise the remembered ActionFunction0 is
                    // reused, keeping the callback stable across recompositions.
                    boolean invalid = (itemFlags == 4) | composer.changedInstance(context);
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == Composer.Companion.getEmpty()) {
                        onClick = new ActionFunction0(item, context, 26);
                        composer.updateRememberedValue(onClick);
                    }
                    Function0 function = (Function0) onClick;
                    composer.endReplaceGroup();
                    // Only the item bits of changed are forwarded, since they describe the single
                    // argument passed on.
                    ProblemGuidanceKt.HelpCenterItem(item, function, composer, itemFlags, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            }
            default: {
                ColumnScope scope = (ColumnScope) first;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$UserSupportScaffold");
                // Same skip rule as variant 0 for the scope argument, but with no per-argument
                // change check beforehand.
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(923781173, changed, -1, "com.zaltabex.module_user.ui.helpcenter.ProblemGuidance.<anonymous>.<anonymous> (ProblemGuidanceActivity.kt:67)");
                    }
                    // Rebuilt on each composition that is not skipped, in serviceItems order.
                    ArrayList<HelpCenterItem> items = new ArrayList<>();
                    for (HelpCenterItem entry : HelpCenterItem.serviceItems) {
                        // The member refund entry is hidden while payment is switched off.
                        if (Intrinsics.areEqual(entry.title, "会员退款") && !SwitchKeyUtils.getPayStatus()) {
                            continue;
                        }
                        items.add(entry);
                    }
                    // The lambda key -2029285181 matches the trace key in variant 0, and the
                    // wrapped instance carries the same context.
                    UserTabletScaffoldKt.FlowRowForSupport(items, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(-2029285181, true, new ProblemGuidanceContent3(context, 0), composer, 54), composer, 384, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            }
        }
    }
}
