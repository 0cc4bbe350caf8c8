package vip.ui;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.RowScope;
import app.bridge.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

public final class UnpaidButtonLabel implements Function3 {
    public static final UnpaidButtonLabel INSTANCE = new UnpaidButtonLabel();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope TextButton = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // When the masked changed bits equal 16 and the composer can skip, nothing is re-emitted
        // and skipToGroupEnd keeps the previous label.
        if ((intValue & 17) != 16 || !composer.getSkipping()) {
            // Trace events bracket the text only while tracing is active, so untraced runs pay
            // only for the check.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1076300734, intValue, -1, "com.zaltabex.module_user.vip.ComposableSingletons$TabletPaymentResultDialogKt.lambda-2.<anonymous> (TabletPaymentResultDialog.kt:115)");
            }
            TextKt.Text__4IGK_g("我未付款", null, 0L, TextUnitKt.getSp(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
