/*
 * Composable lambda body that draws a horizontal "more" icon in the toolbar's primary text color,
 * with a fixed content description. Its only input is the captured color set, so it either skips
 * or emits one Icon.
 */
package app.reading.article;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.MoreHorizKt;
import app.bridge.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import app.reading.theme.ReadingPageColors;

import kotlin.jvm.functions.Function2;

public final class MoreIcon2 implements Function2 {
    public final ReadingPageColors toolbarStyle;

    public MoreIcon2(ReadingPageColors toolbarStyle) {
        this.toolbarStyle = toolbarStyle;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // Skipped only when the changed bits report no changed inputs and the composer is
        // skipping.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace start and end are each guarded by the same check, so the events stay paired
            // while a trace runs.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1924225037, changed, -1, "com.zaltabex.module_reading.ui.article.LandscapeReaderTopBar.<anonymous>.<anonymous>.<anonymous> (LandscapeArticleReadingLayout.kt:73)");
            }
            // The tint comes from toolbarStyle.textPrimary, so a different color scheme needs a
            // new instance.
            IconKt.Icon_ww6aTOc(MoreHorizKt.getMoreHoriz(Icons.INSTANCE.getDefault()), "更多功能", null, this.toolbarStyle.textPrimary, composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
