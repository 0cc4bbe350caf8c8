/*
 * Composable content for a text button. It renders the membership service agreement title 《会员服务协议》
 * at 14sp inside the button's row. One shared INSTANCE is used because the lambda captures
 * nothing.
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

public final class AgreementTextButton implements Function3 {
    public static final AgreementTextButton INSTANCE = new AgreementTextButton();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope TextButton = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // The body runs unless the masked changed bits equal 16 and the composer allows skipping.
        // In that case skipToGroupEnd keeps the previous output instead of emitting the text
        // again.
        if ((intValue & 17) != 16 || !composer.getSkipping()) {
            // Trace events are emitted only while a trace is in progress, so normal runs pay just
            // for the check.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(859207822, intValue, -1, "com.zaltabex.module_user.vip.ComposableSingletons$TabletVipScreenKt.lambda-3.<anonymous> (TabletVipScreen.kt:377)");
            }
            TextKt.Text__4IGK_g("《会员服务协议》", null, 0L, TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
