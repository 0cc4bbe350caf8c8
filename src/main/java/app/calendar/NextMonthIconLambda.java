/*
 * Draws the next-month arrow icon: the auto-mirrored right-pointing keyboard arrow, tinted with
 * the theme highlight color. It is exposed as one shared INSTANCE, which
 * CalendarComposableSingletons wraps as nextMonthIconLambda.
 */
package app.calendar;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRightKt;
import app.bridge.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.reading.theme.ThemeColors;

/* compiled from: CalendarScreen.kt */
public final class NextMonthIconLambda implements Function2 {
    public static final NextMonthIconLambda INSTANCE = new NextMonthIconLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = ((Number) obj2).intValue();
        // The group is skipped when the flags show no change and the composer permits skipping;
        // the trace calls run only while tracing is active.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1834235697, i, -1, "com.zaltabex.module_reading.ui.calendar.ComposableSingletons$CalendarScreenKt.lambda-5.<anonymous> (CalendarScreen.kt:309)");
        }
        // The auto-mirrored variant flips in right-to-left layouts, so the arrow's direction
        // follows the layout direction.
        IconKt.Icon_ww6aTOc(KeyboardArrowRightKt.getKeyboardArrowRight(Icons.AutoMirrored.Filled.INSTANCE), "下一月", null, ThemeColors.getHighlightColor(), composer, 48, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
