/*
 * Composable lambda body that draws the tune (reading settings) toolbar icon in the toolbar's
 * primary text color, with a fixed content description. It either skips on unchanged input or
 * emits one Icon.
 */
package app.reading.article;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.TuneKt;
import app.bridge.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import app.reading.theme.ReadingPageColors;

import kotlin.jvm.functions.Function2;

public final class ReadingSettingsIcon2 implements Function2 {
    public final ReadingPageColors toolbarStyle;

    public ReadingSettingsIcon2(ReadingPageColors toolbarStyle) {
        this.toolbarStyle = toolbarStyle;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // Skipped only when the low changed bits equal 2, meaning no changed inputs, and the
        // composer is skipping.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The start and end trace calls are guarded by the same check so they stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-208626446, changed, -1, "com.zaltabex.module_reading.ui.article.LandscapeReaderTopBar.<anonymous>.<anonymous>.<anonymous> (LandscapeArticleReadingLayout.kt:70)");
            }
            // The tint is read from the captured toolbarStyle on each run, so a new color scheme
            // needs a new instance.
            IconKt.Icon_ww6aTOc(TuneKt.getTune(Icons.INSTANCE.getDefault()), "阅读设置", null, this.toolbarStyle.textPrimary, composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
