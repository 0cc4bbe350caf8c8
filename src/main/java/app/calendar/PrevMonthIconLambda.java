/*
 * Draws the left-pointing chevron icon in the theme highlight color, with its own text label. It
 * is a stateless singleton composable body that matches the back-arrow lambda in every step except
 * the icon, the label and the trace key.
 */
package app.calendar;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeftKt;
import app.bridge.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.reading.theme.ThemeColors;

public final class PrevMonthIconLambda implements Function2 {
    public static final PrevMonthIconLambda INSTANCE = new PrevMonthIconLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = ((Number) obj2).intValue();
        // Same skip rule as the other bodies: a changed mask whose low two bits are 2 (for example
        // 2, 6 or 10) lets a skipping composer jump past the icon entirely.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1504858216, i, -1, "com.example.module_reading.ui.calendar.ComposableSingletons$CalendarScreenKt.lambda-4.<anonymous> (CalendarScreen.kt:296)");
            }
            // Default mask 4 marks only the null third slot as defaulted, so the supplied tint
            // still applies. 48 tags the label argument as static.
            IconKt.Icon_ww6aTOc(KeyboardArrowLeftKt.getKeyboardArrowLeft(Icons.AutoMirrored.Filled.INSTANCE), "上一月", null, ThemeColors.getHighlightColor(), composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Function2 must return an Object, so the Kotlin Unit singleton stands in for "no result".
        return Unit.INSTANCE;
    }
}
