/*
 * Draws a 20 dp "format color reset" icon with a Chinese content description, as a composable
 * lambda body that skips the whole group when the change flags and the composer allow it;
 * HighlightComposables wraps its single instance under the same key, -2007209152.
 */
package app.reading.article;

import app.bridge.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.FormatColorResetKt;
import app.bridge.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import app.bridge.Dp;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class HighlightClearIcon implements Function2 {
    public static final HighlightClearIcon instance = new HighlightClearIcon();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iIntValue = ((Number) obj2).intValue();
        if ((iIntValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2007209152, iIntValue, -1, "com.zaltabex.module_reading.ui.article.ComposableSingletons$ArticleHighlightControlsKt.lambda-2.<anonymous> (ArticleHighlightControls.kt:71)");
            }
            // Unlike the add icon, this call passes 0L as the color argument with a final argument
            // of 8, and it emits no surrounding box.
            IconKt.Icon_ww6aTOc(FormatColorResetKt.getFormatColorReset(Icons.INSTANCE.getDefault()), "取消高亮", SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(20)), 0L, (Composer) composer, 432, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
