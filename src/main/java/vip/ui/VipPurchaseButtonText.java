/*
 * Supplies the centred 16 sp label of a purchase Button, showing 「立即开通」 when no template is held
 * and 「确认支付」 otherwise.
 */
package vip.ui;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.RowScope;
import app.bridge.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import app.bridge.TextAlign;
import androidx.compose.ui.unit.TextUnitKt;

import com.zaltabex.module_user.network.model.template.NetworkTemplate;

import kotlin.jvm.functions.Function3;


import kotlin.Unit;

public final class VipPurchaseButtonText implements Function3 {
    /**
     * 原始网络模板，空/非空代表不同按钮文案。
     */
    public final NetworkTemplate template;

    public VipPurchaseButtonText(NetworkTemplate template) {
        this.template = template;
    }

    @Override
    public final Object invoke(Object outer, Object composer, Object changedFlags) {
        RowScope rowScope = (RowScope) outer;
        Composer nativeComposer = (Composer) composer;
        int flags = ((Number) changedFlags).intValue();
        // Fails fast if the Button's RowScope receiver is null, before any skipping check.
        Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
        // Flags 16 gives 16 & 0x11 = 16 and may skip when the composer is skipping, while 0 or 17
        // always renders the text.
        if ((flags & 0x11) == 16 && nativeComposer.getSkipping()) {
            nativeComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-796965979, flags, -1, "com.zaltabex"
                        + ".module_user.vip.VipPurchaseAction.<anonymous>.<anonymous> (TabletVip"
                        + "Screen.kt:390)");
            }
            // The label is chosen from the final template field on each composition, so a given
            // instance always shows the same text; for example, a null template gives 「立即开通」.
            TextKt.Text__4IGK_g(template == null ? "立即开通" : "确认支付", null, 0L,
                    TextUnitKt.getSp(16), null, null, null, 0L,
                    null, TextAlign.box_impl(TextAlign.getCenter_e0LSkKk()),
                    0L, 0, false, 0, 0, null, null,
                    nativeComposer, 3072, 0, 130550);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
