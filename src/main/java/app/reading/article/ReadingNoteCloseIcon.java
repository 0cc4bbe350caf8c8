/*
 * Draws a 20 dp close icon tinted with the theme hint color, with its own content description.
 * Unlike the other close icons here, it sets an explicit size modifier.
 */
package app.reading.article;

import app.bridge.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import app.bridge.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.bridge.Dp;

import kotlin.Unit;
import app.reading.theme.ThemeColors;

import kotlin.jvm.functions.Function2;

public final class ReadingNoteCloseIcon implements Function2<Composer, Integer, Unit> {
    public static final ReadingNoteCloseIcon INSTANCE = new ReadingNoteCloseIcon();

    public ReadingNoteCloseIcon() {
    }

    @Override
    public final Unit invoke(Composer $composer, Integer $changed) {
        // Skip recomposition when nothing changed and the composer allows it.
        if ((($changed & 3) == 2 && $composer.getSkipping())) {
            // Example: 2 & 3 = 2 can skip when the composer is skipping; 7 & 3 = 3 sets bit 0 and
            // redraws.
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1055106536, $changed, -1, "com.zaltabex.module_reading.ui.article.ComposableSingletons$ArticleReadingScreenKt.lambda-5.<anonymous> (ArticleReadingScreen.kt:1120)");
            }
            // The vector comes from the default filled icon set; it is fetched only when the body
            // actually runs.
            ImageVector close = CloseKt.getClose(Icons.INSTANCE.getDefault());
            // The size is a square of 20 dp on an empty Modifier. Because the modifier slot is
            // filled, the trailing integer flags differ from those of the close icons that pass
            // null.
            IconKt.Icon_ww6aTOc(close, "关闭备注", SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(20)), ThemeColors.getHintColor(), $composer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
