/*
 * Draws the same hint-tinted close icon as ReadingCloseIcon. It is kept as a separate singleton
 * with its own trace key and trace label.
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

public final class ReadingCloseIconAlt implements Function2<Composer, Integer, Unit> {
    public static final ReadingCloseIconAlt INSTANCE = new ReadingCloseIconAlt();

    public ReadingCloseIconAlt() {
    }

    @Override
    public final Unit invoke(Composer $composer, Integer $changed) {
        // Skip recomposition when nothing changed and the composer allows it.
        if ((($changed & 3) == 2 && $composer.getSkipping())) {
            // The body jumps to the group end only when the two low bits equal 2 and getSkipping()
            // is true; otherwise the icon is emitted.
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2006524806, $changed, -1, "com.zaltabex.module_reading.ui.article.ComposableSingletons$ArticleReadingScreenKt.lambda-8.<anonymous> (ArticleReadingScreen.kt:1977)");
            }
            // The arguments match ReadingCloseIcon exactly, so the two draw the same icon; the
            // null modifier leaves sizing to Icon.
            IconKt.Icon_ww6aTOc(CloseKt.getClose(Icons.INSTANCE.getDefault()), "关闭", null, ThemeColors.getHintColor(), $composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
