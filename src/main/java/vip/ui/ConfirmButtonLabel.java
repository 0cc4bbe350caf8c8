/*
 * Composable content for the confirm button in the payment result dialog. It renders the label
 * "确定" (OK) at 16sp inside the button's row. The single INSTANCE captures nothing and is shared by
 * every use.
 */
package vip.ui;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.RowScope;
import app.bridge.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

public final class ConfirmButtonLabel implements Function3 {
    public static final ConfirmButtonLabel INSTANCE = new ConfirmButtonLabel();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope Button = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(Button, "$this$Button");
        // The body is skipped only when the masked changed bits equal 16 and the composer reports
        // it may skip. Then skipToGroupEnd keeps the text already shown.
        if ((intValue & 17) != 16 || !composer.getSkipping()) {
            // The tracing calls are paired and guarded, so they cost only the check when no trace
            // is running.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-522048109, intValue, -1, "com.zaltabex.module_user.vip.ComposableSingletons$TabletPaymentResultDialogKt.lambda-1.<anonymous> (TabletPaymentResultDialog.kt:107)");
            }
            TextKt.Text__4IGK_g("确定", null, 0L, TextUnitKt.getSp(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
