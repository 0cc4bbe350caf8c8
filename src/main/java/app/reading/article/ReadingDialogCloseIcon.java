/*
 * Draws a hint-tinted default close icon with a fixed content description. It has the same drawing
 * call as the other plain close icons here, told apart only by its trace key and trace label.
 */
package app.reading.article;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import app.bridge.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import app.reading.theme.ThemeColors;

import kotlin.jvm.functions.Function2;

public final class ReadingDialogCloseIcon implements Function2<Composer, Integer, Unit> {
    public static final ReadingDialogCloseIcon INSTANCE = new ReadingDialogCloseIcon();

    public ReadingDialogCloseIcon() {
    }

    @Override
    public final Unit invoke(Composer $composer, Integer $changed) {
        // Skip recomposition when nothing changed and the composer allows it.
        if ((($changed & 3) == 2 && $composer.getSkipping())) {
            // Example: $changed 2 skips under a skipping composer, while 0 gives 0 & 3 = 0 and
            // still runs the body.
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-241024334, $changed, -1, "com.zaltabex.module_reading.ui.article.ComposableSingletons$ArticleReadingScreenKt.lambda-12.<anonymous> (ArticleReadingScreen.kt:2787)");
            }
            // No modifier is passed, and the tint comes from ThemeColors each time this body runs.
            IconKt.Icon_ww6aTOc(CloseKt.getClose(Icons.INSTANCE.getDefault()), "关闭", null, ThemeColors.getHintColor(), $composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
