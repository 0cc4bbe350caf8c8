/*
 * Draws the placeholder for the refund reason field: a fixed Chinese prompt at 14sp, coloured with
 * the current Material theme's onSecondary colour. It returns Unit, as a Compose lambda must.
 */
package app.refund.ui;

import androidx.compose.material3.MaterialTheme;
import app.bridge.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import app.bridge.ColorScheme;

/**
 * Holds no state, so the one shared INSTANCE can serve every composition. RefundComposableHolder
 * wraps this instance.
 */
public final class ComposableRefundReasonLabel implements Function2 {
    public static final ComposableRefundReasonLabel INSTANCE = new ComposableRefundReasonLabel();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // When the change flags report no forced or changed input and the composer allows
        // skipping, the group is skipped and the previous output is kept.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2045887827, intValue, -1, "com.zaltabex.module_user.ui.refund.ComposableSingletons$RefundActivityKt.lambda-1.<anonymous> (RefundActivity.kt:188)");
            }
            // The colour scheme is read through the composer, which ties the colour to the theme,
            // so a theme change recomposes the label.
            TextKt.Text__4IGK_g("请描述您的退款理由", null, ColorScheme.getOnSecondary_0d7_KjU(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
