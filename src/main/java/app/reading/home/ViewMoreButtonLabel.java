/*
 * Supplies the label inside an outlined button: one fixed line of text at 15 sp, medium weight, in
 * the theme accent color. ReadingComposables wraps it as secondLambda.
 */
package app.reading.home;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.RowScope;
import app.bridge.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import app.reading.theme.ThemeColors;

public final class ViewMoreButtonLabel implements Function3 {
    public static final ViewMoreButtonLabel instance = new ViewMoreButtonLabel();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope btn = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // The button's row scope receiver must be non-null, otherwise this throws before anything
        // is composed.
        Intrinsics.checkNotNullParameter(btn, "$this$OutlinedButton");
        // When the masked flags equal 16 and the composer may skip, the label from the last pass
        // is reused.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // The key -783749137 is the same key ReadingComposables passes when it creates
                // secondLambda.
                ComposerKt.traceEventStart(-783749137, intValue, -1, "com.zaltabex.module_reading.ui.home.ComposableSingletons$DailyReadingScreenKt.lambda-2.<anonymous> (DailyReadingScreen.kt:169)");
            }
            TextKt.Text__4IGK_g("查看更多文章 →", null, ThemeColors.getAccentColor(), TextUnitKt.getSp(15), null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
