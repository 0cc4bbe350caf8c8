/*
 * Supplies the label content for two buttons as one (RowScope, Composer, Int) lambda. invoke
 * unboxes its arguments and hands them to renderButtonLabel, which picks the text by variant.
 * Variant 0 shows 「重新查询」 in a Button scope, and any other value shows 「稍后查询」 in an OutlinedButton
 * scope. Both use the shared textStyle, honour Compose skipping and wrap their work in optional
 * trace events.
 */
package vip.ui;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.RowScope;
import app.bridge.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.TextStyle;


import kotlin.jvm.functions.Function3;

import kotlin.Unit;

/**
 * Compose lambda (RowScope, Composer, Int) -> Unit；variant 为 0 时渲染「重新查询」，否则渲染「稍后查询」。
 */
public final class ButtonTextLambda implements Function3 {
    /**
     * 变体：0 为「重新查询」（Button），其余为「稍后查询」（OutlinedButton）。
     */
    public final int variant;

    /**
     * 按钮文字样式。
     */
    public final TextStyle textStyle;

    /**
     * Both values are stored in final fields and read on every recomposition, so one instance
     * always renders the same label.
     */
    public ButtonTextLambda(TextStyle textStyle, int variant) {
        this.variant = variant;
        this.textStyle = textStyle;
    }

    @Override
    public final Object invoke(Object outer, Object composer, Object changedFlags) {
        Unit result = Unit.INSTANCE;
        switch (variant) {
            case 0:
                renderButtonLabel((RowScope) outer, (Composer) composer, ((Number) changedFlags).intValue());
                return result;
            default:
                renderButtonLabel((RowScope) outer, (Composer) composer, ((Number) changedFlags).intValue());
                return result;
        }
    }

    /**
     * 根据 {@link #variant} 渲染按钮内文字。
     */
    public final void renderButtonLabel(RowScope scope, Composer composer, int flags) {
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                // Skips only when the masked flags equal 16 and the composer allows skipping. For
                // example, flags 16 gives 16 & 0x11 = 16 and may skip, while 17 gives 17 and
                // always renders.
                if ((flags & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The start and end trace calls sit behind the same check around the Text
                    // call, so they pair up while tracing stays on.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1775076305, flags, -1,
                                "com.zaltabex.module_user.vip.PaymentTimeoutActions.<anonym"
                                        + "ous>.<anonymous> (TabletPaymentResultDialog.kt:167)");
                    }
                    TextKt.Text__4IGK_g("重新查询", null, 0L, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false,
                            1, 0, null, textStyle, composer, 6, 3072, 57342);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return;
            default:
                // Any variant other than 0, including negatives, lands here.
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                if ((flags & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(104924485, flags, -1,
                                "com.zaltabex.module_user.vip.PaymentTimeoutActions.<anonym"
                                        + "ous>.<anonymous> (TabletPaymentResultDialog.kt:161)");
                    }
                    TextKt.Text__4IGK_g("稍后查询", null, 0L, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false,
                            1, 0, null, textStyle, composer, 6, 3072, 57342);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return;
        }
    }
}
