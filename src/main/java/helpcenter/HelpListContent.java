/*
 * Body of the help-center scaffold column: for each entry in the current help-center data list, it
 * shows a clickable item that opens that entry's content. Three states steer it: the data itself,
 * whether cancelling is allowed (the cancel question is hidden when false) and whether refunds are
 * allowed (this sets the refund item's flag). Reading them here makes the body recompose when they
 * change. Each item's click callback is a remembered BannerUpdateScope.
 */
package helpcenter;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import kotlin.jvm.internal.Intrinsics;

import app.tablet.widget.UserWidgets;

import com.zaltabex.module_user.network.model.helpcenter.HelpCenterData;
import com.zaltabex.module_user.network.model.helpcenter.NetworkHelpCenter;
import com.zaltabex.module_user.ui.helpcenter.HelpDetailActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;

public final class HelpListContent implements Function3 {
    public final State $helpCenter$delegate;
    public final HelpDetailActivity this$0;
    public final String $supportKey;
    public final State $cancelAllowed$delegate;
    public final MutableState $refundAllowed$delegate;

    /**
     * The MutableState parameter is the refund-allowed state, and the two plain States are the
     * help-center data and then cancel-allowed. The fields are assigned accordingly, not in
     * parameter order.
     */
    public HelpListContent(MutableState mutableState, State state, State state2, HelpDetailActivity helpDetailActivity, String str) {
        this.$helpCenter$delegate = state;
        this.this$0 = helpDetailActivity;
        this.$supportKey = str;
        this.$cancelAllowed$delegate = state2;
        this.$refundAllowed$delegate = mutableState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object p0, Object p1, Object p2) {
        ColumnScope UserSupportScaffold = (ColumnScope) p0;
        Composer composer = (Composer) p1;
        int intValue = ((Number) p2).intValue();
        Intrinsics.checkNotNullParameter(UserSupportScaffold, "$this$UserSupportScaffold");
        // Skips the body only when bit 0 of the flags is clear, bit 4 (value 16) is set and the
        // composer allows skipping. Flags 16 can skip, while 17 or 0 always run the body.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(490164052, intValue, -1, "com.zaltabex.module_user.ui.helpcenter.HelpDetailActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (HelpDetailActivity.kt:99)");
            }
            Iterable iterable = ((NetworkHelpCenter) this.$helpCenter$delegate.getValue()).dataList;
            HelpDetailActivity helpDetailActivity = this.this$0;
            for (HelpCenterData helpCenterData : (Iterable<HelpCenterData>) iterable) {
                // Each entry opens a replace group that is closed after the if, so filtered and
                // shown entries leave the same group structure.
                composer.startReplaceGroup(580585476);
                // The cancel-subscription entry is only shown while cancelling is allowed.
                if (!Intrinsics.areEqual(helpCenterData.question, "如何取消订阅？") || ((Boolean) this.$cancelAllowed$delegate.getValue()).booleanValue()) {
                    Modifier.Companion companion = Modifier.Companion;
                    composer.startReplaceGroup(776083441);
                    boolean changed = composer.changed(helpDetailActivity);
                    String str = this.$supportKey;
                    // Uses bitwise | rather than || so all three changed calls run every time and
                    // each stores its current value in the composer.
                    boolean changedInstance = changed | composer.changed(str) | composer.changedInstance(helpCenterData);
                    Object rememberedValue = composer.rememberedValue();
                    // Builds a new callback on first composition, when the slot still holds the
                    // Empty marker, or when the activity, key or entry changed.
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new BannerUpdateScope(helpDetailActivity, str, helpCenterData, 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    composer.endReplaceGroup();
                    // The third argument is true only for the refund question while refunds are
                    // allowed.
                    helpDetailActivity.HelpCenterItem(UserWidgets.clickable(companion, (Function0) rememberedValue), helpCenterData, Intrinsics.areEqual(helpCenterData.question, "如何申请退款？") && ((Boolean) this.$refundAllowed$delegate.getValue()).booleanValue(), composer, 0, 0);
                }
                composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
