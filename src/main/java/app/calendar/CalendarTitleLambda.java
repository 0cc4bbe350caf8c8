/*
 * Draws the calendar screen's title as a fixed text label in the theme highlight color with
 * semibold weight, through a single shared INSTANCE.
 */
package app.calendar;

import app.bridge.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.reading.theme.ThemeColors;

/* compiled from: CalendarScreen.kt */
public final class CalendarTitleLambda implements Function2 {
    public static final CalendarTitleLambda INSTANCE = new CalendarTitleLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = ((Number) obj2).intValue();
        // If the flags report no change and the composer may skip, drawing is skipped and the
        // earlier text is kept; otherwise the text is emitted between optional trace markers.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1456554564, i, -1, "com.zaltabex.module_reading.ui.calendar.ComposableSingletons$CalendarScreenKt.lambda-1.<anonymous> (CalendarScreen.kt:82)");
        }
        // Only the text, color and weight are supplied; the other arguments are passed as null,
        // zero or false.
        TextKt.Text__4IGK_g("学习日历", null, ThemeColors.getHighlightColor(), 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131034);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
