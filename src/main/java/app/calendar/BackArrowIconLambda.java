/*
 * Draws a single back-arrow icon tinted with the theme highlight color, as a stateless composable
 * body. One shared INSTANCE is reused by every caller.
 */
package app.calendar;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import app.bridge.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.reading.theme.ThemeColors;

/**
 * Holds no fields, so the single INSTANCE can be passed anywhere a (Composer, changed-mask) body
 * is expected.
 */
public final class BackArrowIconLambda implements Function2 {
    public static final BackArrowIconLambda INSTANCE = new BackArrowIconLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = ((Number) obj2).intValue();
        // Skips the body only when the low two bits of the changed mask equal 2 and the composer
        // allows skipping: for example, i = 6 gives 6 & 3 = 2 and may skip, while i = 7 gives 3
        // and always draws.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-602812667, i, -1, "com.example.module_reading.ui.calendar.ComposableSingletons$CalendarScreenKt.lambda-2.<anonymous> (CalendarScreen.kt:90)");
            }
            // Default mask 4 (bit 2) flags the null third argument so the callee supplies its own
            // default for it. 48 (3 << 4) marks the second argument, the fixed text label, as
            // static.
            IconKt.Icon_ww6aTOc(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "返回", null, ThemeColors.getHighlightColor(), composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
