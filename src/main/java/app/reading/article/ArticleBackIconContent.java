/*
 * Draws a back-arrow icon as composable content for an icon button, tinted with the host palette's
 * primary text colour.
 */
package app.reading.article;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import app.bridge.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import app.reading.theme.ReadingPageColors;

import kotlin.jvm.functions.Function2;

public final class ArticleBackIconContent implements Function2 {
    public final ReadingPageColors host;

    public ArticleBackIconContent(ReadingPageColors host) {
        this.host = host;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // When the low two bits of changed are 2 and the composer is skipping, the icon from the
        // previous pass is kept and nothing is drawn again.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1883963645, changed, -1, "com.zaltabex.module_reading.ui.article.ArticleReadingContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ArticleReadingScreen.kt:647)");
            }
            // The auto-mirrored arrow flips in right-to-left layouts; the escaped string literal
            // is passed as the icon's content description.
            IconKt.Icon_ww6aTOc(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "\u8fd4\u56de", null, this.host.textPrimary, composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
