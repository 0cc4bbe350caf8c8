/*
 * Draws the submit button's text, a fixed label at 16sp, as the content lambda inside a Button's
 * RowScope, and returns Unit.
 */
package app.refund.ui;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.RowScope;
import app.bridge.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

public final class SubmitButtonLabel implements Function3 {
    public static final SubmitButtonLabel INSTANCE = new SubmitButtonLabel();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope Button = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // A null RowScope receiver throws here, before anything is drawn.
        Intrinsics.checkNotNullParameter(Button, "$this$Button");
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(307265627, intValue, -1, "com.zaltabex.module_user.ui.refund.ComposableSingletons$TabletRefundScreenKt.lambda-5.<anonymous> (TabletRefundScreen.kt:62)");
            }
            // Java reads the Unicode escapes as the characters themselves, so this is an ordinary
            // string literal.
            TextKt.Text__4IGK_g("\u63d0\u4ea4", null, 0L, TextUnitKt.getSp(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
