/*
 * Composes a fixed title literal at 17 sp with semi-bold weight, coloured with the textPrimary
 * value of the stored ReadingPageColors. When Compose reports that nothing changed and the
 * composer is skipping, nothing is drawn.
 */
package app.reading.article;

import app.bridge.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import app.reading.theme.ReadingPageColors;

import kotlin.jvm.functions.Function2;

public final class DailyTitleContent implements Function2 {
    /**
     * Only its textPrimary colour is read.
     */
    public final ReadingPageColors $textStyle;

    public DailyTitleContent(ReadingPageColors readingPageColors) {
        this.$textStyle = readingPageColors;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int i = ((Number) o1).intValue();
        // Skipping needs the low two bits to equal binary 10 and the composer to be skipping. For
        // example, i = 2 while skipping skips the body, and i = 3 always draws.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // Tracing brackets the drawing only while a Compose trace is running. A
                // traceEventEnd must follow every traceEventStart taken here.
                ComposerKt.traceEventStart(-2056032860, i, -1, "com.example.module_reading.ui.article.ArticleReadingContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ArticleReadingScreen.kt:638)");
            }
            FontWeight semiBold = FontWeight.Companion.getSemiBold();
            long sp = TextUnitKt.getSp(17);
            // The text is a literal, so only the colour can differ between calls.
            TextKt.Text__4IGK_g("每日精读", null, this.$textStyle.textPrimary, sp, null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
